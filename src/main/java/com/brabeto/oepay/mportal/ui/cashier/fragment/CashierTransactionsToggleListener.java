/*
 * Passes the adapter's empty-state flag, inverted, into both the fragment's empty-state view and
 * the view model's listEmpty value.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.animation.CashierTransactionAdapter;

/**
 * A class that listens to any changes in data.
 */
class CashierTransactionsToggleListener implements CashierTransactionAdapter.OnDataChangedListener {
    final /* synthetic */ CashierTransactionsFragment fragment;

    CashierTransactionsToggleListener(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }

    @Override
    public void onEmptyStateChanged(boolean z) {
        // Both receive !z: when z is true, the visibility is set to false and listEmpty to false.
        fragment.setEmptyStateVisibility(!z);
        fragment.viewModel.getListEmpty().setValue(Boolean.valueOf(!z));
    }
}
