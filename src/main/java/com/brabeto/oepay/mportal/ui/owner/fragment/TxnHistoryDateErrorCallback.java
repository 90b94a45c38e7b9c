/*
 * On a failed paging request for more transactions, hides the progress dialog and shows the error
 * on the detail fragment, leaving the loaded rows in place.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class TxnHistoryDateErrorCallback extends CodeBlock<ApplicationError> {
    TxnHistoryDateErrorCallback(OwnerTransactionDetailFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDetailFragment owner;

    @Override
    public void run(ApplicationError applicationError) {
        owner.dismissProgressDialog();
        owner.showError(applicationError);
    }
}
