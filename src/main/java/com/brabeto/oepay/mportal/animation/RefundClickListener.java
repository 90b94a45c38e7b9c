/*
 * Handles taps on the refund button. It passes the holder's currently bound transaction to the
 * adapter's listener, or does nothing while no listener is set.
 */
package com.brabeto.oepay.mportal.animation;

import android.view.View;

final class RefundClickListener implements View.OnClickListener {
    final TransactionDetailAdapter.TransactionDetailViewHolder holder;

    RefundClickListener(TransactionDetailAdapter.TransactionDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The lookup happens at click time, so a listener set after the rows were built still
        // receives the tap.
        TransactionDetailAdapter.OnTransactionActionListener listener = this.holder.getAdapter().getListener();
        if (listener != null) {
            listener.onRefundClicked(this.holder.getTransaction());
        }
    }
}
