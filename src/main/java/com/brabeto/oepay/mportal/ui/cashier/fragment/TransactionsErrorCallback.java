/*
 * Reports a failed transaction operation by passing its ApplicationError to the transactions
 * fragment's showError.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * Transaction error callback which shows the error on the fragment.
 */
class TransactionsErrorCallback extends CodeBlock<ApplicationError> {
    final CashierTransactionsFragment fragment;

    @Override
    public void run(ApplicationError ae) {
        // The error is passed on without a null check, so callers must supply a non-null error.
        fragment.showError(ae);
    }

    TransactionsErrorCallback(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }
}
