/*
 * Error-path CodeBlock for CashierSignInAuthenticationCodeFragment: given an ApplicationError, it
 * dismisses the fragment's progress dialog and then shows the error.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * Callback on error
 *
 */
class ErrorCallback extends CodeBlock<ApplicationError> {
    final CashierSignInAuthenticationCodeFragment fragment;

    ErrorCallback(CashierSignInAuthenticationCodeFragment cashierSignInAuthenticationCodeFragment) {
        super();
        this.fragment = cashierSignInAuthenticationCodeFragment;
    }

    @Override
    public void run(ApplicationError applicationError) {
        // Dismissing before showing means the progress dialog is gone by the time the error
        // appears.
        this.fragment.dismissProgressDialog();
        this.fragment.showError(applicationError);
    }
}
