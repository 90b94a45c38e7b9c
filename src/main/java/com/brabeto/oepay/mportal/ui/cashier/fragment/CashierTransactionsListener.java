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

    @Override
    public void onRefundClicked(CashierTransactionAdapter.TransactionItem transactionItem) {
    }

    /**
     * Tapping the whole row opens the refund dialog for that row's transaction.
     */
    @Override
    public void onItemClicked(CashierTransactionAdapter.TransactionItem transactionItem) {
        fragment.showRefundDialog(transactionItem.getTransaction());
    }
}
