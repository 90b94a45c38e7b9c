/*
 * Sign-in failure callback that dismisses the progress dialog and shows the error, reaching the
 * sign-in fragment through the click listener that made the request.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class SignInErrorBlock extends CodeBlock<ApplicationError> {

    @Override
    public void run(ApplicationError param) {
        this.parent.fragment.dismissProgressDialog();
        this.parent.fragment.showError(param);
    }

    SignInErrorBlock(SignInClickListener parent) {
        super();
        this.parent = parent;
    }

    private final SignInClickListener parent;
}
