/*
 * On a failed per-terminal summary request, hides the progress dialog opened by that request and
 * shows the error on the detail fragment.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class PosSummaryErrorCallback extends CodeBlock <ApplicationError>{
    PosSummaryErrorCallback(OwnerTransactionDetailFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDetailFragment owner;

    @Override
    public void run(ApplicationError applicationError) {
        owner.dismissProgressDialog();
        owner.showError(applicationError);
    }
}
