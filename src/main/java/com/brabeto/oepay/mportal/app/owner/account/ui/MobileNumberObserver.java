/*
 * Shows each emitted mobile number string as the content of the fragment's mobile number list
 * item.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

final class MobileNumberObserver implements Observer<String> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(String it) {
        OwnerAccountFragment.getMobileNumberListItemView(fragment).setContent(it);
    }

    MobileNumberObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
