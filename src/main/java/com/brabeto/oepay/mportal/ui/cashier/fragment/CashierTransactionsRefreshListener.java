/*
 * Pull-to-refresh on the transactions screen sets the view model's loading value and reloads the
 * transactions.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Listener for swipe refresh layout.
 */
class CashierTransactionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final /* synthetic */ CashierTransactionsFragment fragment;

    CashierTransactionsRefreshListener(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }

    @Override
    public void onRefresh() {
        // Set before reloading, so anything observing getLoading() sees true before the reload
        // starts.
        fragment.viewModel.getLoading().setValue(true);
        fragment.reloadTransactions();
    }
}
