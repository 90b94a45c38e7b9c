/*
 * Writes each emitted account level string into the fragment's account level list item as its
 * content, reaching that private view through the fragment's static accessor.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

final class AccountLevelObserver implements Observer<String> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(String it) {
        OwnerAccountFragment.getAccountLevelListItemView(fragment).setContent(it);
    }

    AccountLevelObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
