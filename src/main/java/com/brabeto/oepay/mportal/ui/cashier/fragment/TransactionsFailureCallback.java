package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * Transaction failure callback which hides the progress dialog, and shows the error.
 */
class TransactionsFailureCallback extends CodeBlock<ApplicationError> {
    final CashierTransactionsFragment fragment;

    @Override
    public void run(ApplicationError ae) {
        // The progress dialog is closed before the error is shown, so a failure leaves no dialog
        // open.
        fragment.dismissProgressDialog();
        fragment.showError(ae);
    }

    TransactionsFailureCallback(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }
}
