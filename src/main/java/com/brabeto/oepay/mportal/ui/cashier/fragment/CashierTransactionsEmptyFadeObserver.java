package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

/**
 * Observer that will hide/show the empty state when it is triggered.
 */
class CashierTransactionsEmptyFadeObserver implements Observer<Boolean> {
    final /* synthetic */ CashierTransactionsFragment fragment;

    CashierTransactionsEmptyFadeObserver(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        // Only an explicit TRUE fades the empty-state view in. Both FALSE and null fade it out.
        fragment.emptyStateView.animate().alpha(bool == Boolean.TRUE ? 1.0f : 0.0f).start();
    }
}
