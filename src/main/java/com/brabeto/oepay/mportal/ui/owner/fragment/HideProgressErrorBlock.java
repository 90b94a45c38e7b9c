/*
 * Failure callback with the same two steps as ErrorBlock: it dismisses the fragment's progress
 * dialog, then passes the ApplicationError to showError.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class HideProgressErrorBlock extends CodeBlock<ApplicationError> {

    final OwnerSignInAuthenticationCodeFragment owner;

    HideProgressErrorBlock(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run(ApplicationError error) {
        owner.dismissProgressDialog();
        owner.showError(error);
    }
}
