/*
 * Passes each emitted transfer limit progress value to the transfer limit list item's setProgress,
 * read through the fragment's static accessor.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

final class TransferLimitProgressObserver implements Observer<Integer> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(Integer it) {
        OwnerAccountFragment.getTransferLimitListItemView(fragment).setProgress(it);
    }

    TransferLimitProgressObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
