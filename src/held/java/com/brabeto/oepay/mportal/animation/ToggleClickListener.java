/*
 * Handles a tap that expands or collapses a transaction row, then passes the holder's item to the
 * listener's onRefundClicked.
 */
package com.brabeto.oepay.mportal.animation;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    final CashierTransactionAdapter.TransactionViewHolder holder;

    @Override
    public final void onClick(View it) {
        // The expanded flag is looked up by transaction id, so the adapter's map needs an entry
        // for every bound id; a missing entry yields null, and the unboxing below throws.
        Object expandedState = CashierTransactionAdapter.getExpandedStates(holder.adapter).get(CashierTransactionAdapter.TransactionViewHolder.getTransactionItem(holder).getTransaction().getTransactionId());
        boolean expand = !(Boolean) expandedState;
        // The row is toggled before the listener runs, so the listener sees the new state.
        CashierTransactionAdapter.TransactionViewHolder.toggleDetails(holder, expand);
        CashierTransactionAdapter.OnItemClickListener listener = holder.adapter.getItemClickListener();
        if (listener != null) {
            listener.onRefundClicked(CashierTransactionAdapter.TransactionViewHolder.getTransactionItem(holder));
        }
    }

    ToggleClickListener(CashierTransactionAdapter.TransactionViewHolder holder) {
        this.holder =   holder;
    }
}
