/*
 * Sets each emitted merchant name on the fragment's merchant name text view, fetched through the
 * fragment's static accessor.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

final class MerchantNameObserver implements Observer<String> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(String it) {
        OwnerAccountFragment.getMerchantNameTextView(fragment).setText(it);
    }

    MerchantNameObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
