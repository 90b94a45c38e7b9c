/*
 * Error handler for a transaction fetch that stops the refresh spinner, clears the loading flag
 * and shows the error.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class TransactionErrorCallback extends CodeBlock<ApplicationError> {
    final CashierTransactionsFragment fragment;

    TransactionErrorCallback(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }

    @Override
    public void run(ApplicationError applicationError) {
        // When swipeRefreshLayout is null nothing runs at all, so in that case the loading flag is
        // also left as it was and no error is shown.
        if (this.fragment.swipeRefreshLayout != null) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
            this.fragment.viewModel.getLoading().setValue(false);
            this.fragment.showError(applicationError);
        }
    }
}
