/*
 * Shows each emitted transfer limit label string as the content of the fragment's transfer limit
 * list item.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

final class TransferLimitTextObserver implements Observer<String> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(String it) {
        OwnerAccountFragment.getTransferLimitListItemView(fragment).setContent(it);
    }

    TransferLimitTextObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
