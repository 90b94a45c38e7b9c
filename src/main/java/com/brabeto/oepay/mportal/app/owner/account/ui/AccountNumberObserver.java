/*
 * Puts each emitted account number string into the fragment's account number text view, read
 * through the fragment's static accessor.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

final class AccountNumberObserver implements Observer<String> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(String it) {
        OwnerAccountFragment.getAccountNumberTextView(fragment).setText(it);
    }

    AccountNumberObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
