/*
 * On a failed history request made after a terminal is chosen, hides the progress dialog and shows
 * the error on the detail fragment.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class TxnHistoryRangeErrorCallback extends CodeBlock<ApplicationError> {
    TxnHistoryRangeErrorCallback(OwnerTransactionDetailFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDetailFragment owner;

    @Override
    public void run(ApplicationError applicationError) {
        owner.dismissProgressDialog();
        owner.showError(applicationError);
    }
}
