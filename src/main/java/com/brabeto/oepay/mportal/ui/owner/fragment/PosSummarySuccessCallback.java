/*
 * On a successful per-terminal summary request, hides the progress dialog, adds the returned
 * summaries to the fragment's list and builds the terminal spinner over it.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.EachPosTxnSummaryInPeriodVoList;

class PosSummarySuccessCallback extends CodeBlock<EachPosTxnSummaryInPeriodVoList> {
    PosSummarySuccessCallback(OwnerTransactionDetailFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDetailFragment owner;

    @Override
    public void run(EachPosTxnSummaryInPeriodVoList posSummaryList) {
        owner.dismissProgressDialog();
        // Appends to the list rather than replacing its entries, so a repeated request would add
        // the same summaries again.
        owner.posSummaries.addAll(posSummaryList.getWalletTxnSummary());

        owner.setupPosSpinner();
    }
}
