/*
 * Removes from the fragment's adapter each non-null AppLinkage emitted by the view model's linkage
 * event LiveData.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

final class LinkageItemObserver<T> implements Observer<AppLinkage> {

    final OwnerAppLinkageFragment fragment;

    @Override
    public final void onChanged(AppLinkage t) {
        AppLinkage appLinkage = t;
        if (t != null) {
            OwnerAppLinkageFragment.access$getAdapter$p(fragment).removeAppLinkage(appLinkage);
        }

    }

    LinkageItemObserver(OwnerAppLinkageFragment fragment) {
        this.fragment = fragment;
    }
}
