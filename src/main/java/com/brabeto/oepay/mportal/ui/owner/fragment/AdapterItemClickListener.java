/*
 * Adapts item clicks from the transaction detail list to the detail fragment it holds, which is
 * given at construction and never replaced.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.oepay.mportal.achstatus.history.TxnDetailAdapter;

class AdapterItemClickListener implements TxnDetailAdapter.TxnDetailItemClickListener {
    AdapterItemClickListener(OwnerTransactionDetailFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDetailFragment owner;

    @Override
    public void onItemClick(int i) {

    }
}
