/*
 * Handles a tap on a transaction row: it takes the adapter's current item click listener and, if
 * one is set, reports the holder's item through onItemClicked.
 */
package com.brabeto.oepay.mportal.animation;

import android.view.View;

final class SelectClickListener implements View.OnClickListener {
    final CashierTransactionAdapter.TransactionViewHolder holder;

    @Override
    public final void onClick(View it) {
        CashierTransactionAdapter.OnItemClickListener listener = holder.adapter.getItemClickListener();
        // With no listener registered, the tap is dropped.
        if (listener != null) {
            listener.onItemClicked(CashierTransactionAdapter.TransactionViewHolder.getTransactionItem(holder));
        }
    }

    SelectClickListener(CashierTransactionAdapter.TransactionViewHolder holder) {
        this.holder = holder;
    }
}
