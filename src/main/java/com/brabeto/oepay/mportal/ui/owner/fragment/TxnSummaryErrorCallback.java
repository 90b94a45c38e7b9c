package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * Error callback for the transaction summary request. It shows the error through the fragment and
 * leaves the current list unchanged.
 */
class TxnSummaryErrorCallback extends CodeBlock<ApplicationError> {

    TxnSummaryErrorCallback(OwnerTransactionDateListFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDateListFragment owner;

    @Override
    public void run(ApplicationError result) {
        owner.showError(result);
    }
}
