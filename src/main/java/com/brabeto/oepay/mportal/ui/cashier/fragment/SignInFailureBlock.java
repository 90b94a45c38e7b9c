/*
 * Error callback holding the sign-in fragment directly; it dismisses the progress dialog and then
 * shows the error on that fragment.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class SignInFailureBlock extends CodeBlock<ApplicationError> {

    @Override
    public void run(ApplicationError param) {
        this.fragment.dismissProgressDialog();
        this.fragment.showError(param);
    }

    SignInFailureBlock(CashierSignInFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private final CashierSignInFragment fragment;
}
