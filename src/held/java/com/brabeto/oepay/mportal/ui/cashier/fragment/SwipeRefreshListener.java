/*
 * Forwards a pull-to-refresh gesture on the transaction history screen to that fragment's view
 * model by pushing Boolean.TRUE into its refresh trigger.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CashierTransactionHistoryFragment fragment;

    SwipeRefreshListener(CashierTransactionHistoryFragment cashierTransactionHistoryFragment) {
        this.fragment = cashierTransactionHistoryFragment;
    }

    @Override
    public final void onRefresh() {
        // The fragment's view model is read through its static accessor, and b is called on the
        // refresh trigger with TRUE.
        CashierTransactionHistoryFragment.access$getMViewModel$p(this.fragment).getRefreshTrigger().b(Boolean.TRUE);
    }
}
