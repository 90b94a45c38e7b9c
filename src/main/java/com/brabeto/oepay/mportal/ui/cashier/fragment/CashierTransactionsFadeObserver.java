package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

/**
 * Observer that will hide/show the loading state when loading is triggered.
 */
class CashierTransactionsFadeObserver implements Observer<Boolean> {
    final /* synthetic */ CashierTransactionsFragment fragment;

    CashierTransactionsFadeObserver(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        // Only an explicit TRUE fades the loading view in. Both FALSE and null fade it out.
        fragment.loadingStateView.animate().alpha(bool == Boolean.TRUE ? 1.0f : 0.0f).start();
    }
}
