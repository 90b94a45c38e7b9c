/*
 * Observer that passes each selected AppLinkage to the updateAppLinkage method of the
 * OwnerAppLinkageFragment adapter, so only that one entry is handed over, not the whole list.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

final class SelectedLinkageObserver<T> implements Observer<AppLinkage> {

    final OwnerAppLinkageFragment fragment;

    @Override
    public final void onChanged(AppLinkage t) {
        AppLinkage appLinkage = t;
        // Updates the adapter's row with the emitted linkage. A null value is ignored.
        if (t != null) {
            OwnerAppLinkageFragment.access$getAdapter$p(fragment).updateAppLinkage(appLinkage);
        }

    }

    SelectedLinkageObserver(OwnerAppLinkageFragment fragment) {
        this.fragment = fragment;
    }
}
