/*
 * On a successful history request made after a terminal is chosen, hides the progress dialog,
 * appends the returned transactions to the list the selection cleared, and refreshes the adapter.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;

class TxnHistoryRangeSuccessCallback extends CodeBlock<TxnDetailVoList> {
    TxnHistoryRangeSuccessCallback(OwnerTransactionDetailFragment owner) {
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
