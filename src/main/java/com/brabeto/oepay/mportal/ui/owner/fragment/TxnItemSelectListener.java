/*
 * Click listener for transaction summary rows. It turns the clicked position into that summary's
 * business date and passes it to the fragment's listener.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.oepay.mportal.achstatus.history.TxnDetailAdapter;
import com.brabeto.oepay.mportal.model.TxnSummary;

// Passes the business date of the clicked summary to the fragment's listener
class TxnItemSelectListener implements TxnDetailAdapter.TxnDetailItemClickListener {

    TxnItemSelectListener(OwnerTransactionDateListFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDateListFragment owner;

    @Override
    public void onItemClick(int position) {
        // A click with no listener set does nothing. The position indexes owner.summaries, so that
        // list must match what the adapter shows.
        if (owner.listener != null) {
            String date = owner.summaries.get(position).getTxnBusinessDate();
            owner.listener.onDateSelected(date);
        }
    }
}
