/*
 * Pull-to-refresh on CashierSelectPosFragment reloads the cashier POS list through that fragment's
 * view model.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Listener for swipe refresh layout.
 */
final class CashierSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final /* synthetic */ CashierSelectPosFragment fragment;

    CashierSwipeRefreshListener(CashierSelectPosFragment cashierSelectPosFragment) {
        this.fragment = cashierSelectPosFragment;
    }

    @Override
    public final void onRefresh() {
        // Reaches the fragment's private view model through its static accessor and asks it to
        // load the POS list again.
        CashierSelectPosFragment.access$getMViewModel$p(fragment).loadCashierPos();
    }
}
