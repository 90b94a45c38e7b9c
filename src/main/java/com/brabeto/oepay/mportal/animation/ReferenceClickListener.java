/*
 * Handles taps on the reference-number row. It reads the holder's bound transaction when the tap
 * happens and passes only its reference number to the adapter's listener.
 */
package com.brabeto.oepay.mportal.animation;

import android.view.View;

final class ReferenceClickListener implements View.OnClickListener {
    final TransactionDetailAdapter.TransactionDetailViewHolder holder;

    ReferenceClickListener(TransactionDetailAdapter.TransactionDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The listener and transaction are looked up on each tap, so a recycled holder reports its
        // latest bound transaction and a missing listener drops the tap.
        TransactionDetailAdapter.OnTransactionActionListener listener = this.holder.getAdapter().getListener();
        if (listener != null) {
            listener.onReferenceNumberClicked(this.holder.getTransaction().getReferenceNumber());
        }
    }
}
