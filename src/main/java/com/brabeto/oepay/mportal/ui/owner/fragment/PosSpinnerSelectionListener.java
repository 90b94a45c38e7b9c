/*
 * Handles a terminal choice in the transaction detail spinner. It clears the loaded transactions,
 * takes the shop and terminal ids from the chosen summary, and starts a history load.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.view.View;
import android.widget.AdapterView;

class PosSpinnerSelectionListener implements AdapterView.OnItemSelectedListener{
    PosSpinnerSelectionListener(OwnerTransactionDetailFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDetailFragment owner;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.txnDetails.clear();
        // Position i indexes posSummaries, the spinner's list, and an index out of range throws.
        owner.shopId = owner.posSummaries.get(i).getShopId();
        owner.posId = owner.posSummaries.get(i).getPosId();

        // If either id in the summary is null, the list stays cleared and nothing is requested.
        if(owner.shopId != null && owner.posId != null) {
            owner.loadTxnDetails();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
