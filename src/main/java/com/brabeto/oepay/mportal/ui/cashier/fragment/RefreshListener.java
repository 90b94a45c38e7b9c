/*
 * Reloads the cashier information fragment's transactions each time a swipe-to-refresh gesture
 * fires.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CashierInformationFragment outer;

    @Override
    public final void onRefresh() {
        CashierInformationFragment.loadTransactionsFor(outer);
    }

    RefreshListener(CashierInformationFragment outer) {
        this.outer = outer;
    }
}
