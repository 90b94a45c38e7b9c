package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.animation.CashierTransactionAdapter;

/**
 * Listener for clicks of the item in RecyclerView.
 */
class CashierTransactionsListener implements CashierTransactionAdapter.OnItemClickListener {
    final /* synthetic */ CashierTransactionsFragment fragment;

    CashierTransactionsListener(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }

    /**
     * The row's refund button opens the refund dialog for that row's transaction.
     */
    @Override
    public void onRefundClicked(CashierTransactionAdapter.TransactionItem transactionItem) {
        fragment.showRefundDialog(transactionItem.getTransaction());
    }

    /** Tapping the row only shows or hides its details, which the adapter does itself. */
    @Override
    public void onItemClicked(CashierTransactionAdapter.TransactionItem transactionItem) {
    }
}
