/*
 * Failure callback that closes the fragment's progress dialog and then shows the error, so the
 * dialog is gone when the message appears.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class ErrorBlock extends CodeBlock<ApplicationError> {

    final OwnerSignInAuthenticationCodeFragment owner;

    ErrorBlock(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run(ApplicationError error) {
        owner.dismissProgressDialog();
        owner.showError(error);
    }
}
