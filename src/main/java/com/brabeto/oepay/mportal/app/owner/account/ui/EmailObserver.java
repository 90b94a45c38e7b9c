/*
 * Shows each emitted email string as the content of the fragment's email list item, read through
 * the fragment's static accessor.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

final class EmailObserver implements Observer<String> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(String it) {
        OwnerAccountFragment.getEmailListItemView(fragment).setContent(it);
    }

    EmailObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
