/*
 * On a successful paging request, hides the progress dialog, appends the returned transactions to
 * the shared list and refreshes the whole adapter.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;

class TxnHistoryDateSuccessCallback extends CodeBlock<TxnDetailVoList> {
    TxnHistoryDateSuccessCallback(OwnerTransactionDetailFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDetailFragment owner;

    @Override
    public void run(TxnDetailVoList txnDetailVoList) {
        owner.dismissProgressDialog();
        owner.txnDetails.addAll(txnDetailVoList.getWalletTxn());

        owner.txnAdapter.notifyDataSetChanged();
    }
}
