/*
 * Failure handler for the transaction-details request. It restores the enquiry card's search
 * button, then shows the error through the fragment's error display.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class TransactionErrorCallback extends CodeBlock<ApplicationError> {
    final OwnerTransactionEnquiryFragment owner;

    TransactionErrorCallback(OwnerTransactionEnquiryFragment ownerTransactionEnquiryFragment) {
        this.owner = ownerTransactionEnquiryFragment;
    }

    @Override
    public void run(ApplicationError applicationError) {
        this.owner.cardView.showSearchButton();
        this.owner.showError(applicationError);
    }
}
