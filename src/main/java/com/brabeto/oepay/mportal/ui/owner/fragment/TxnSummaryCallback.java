package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVo;
import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVoList;
import com.brabeto.oepay.mportal.model.TxnSummary;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Success callback for the transaction summary request. It rebuilds the fragment's summary list
 * from the wallet summaries and hands it to the adapter.
 */
class TxnSummaryCallback extends CodeBlock<MerchantTxnSummaryVoList> {

    TxnSummaryCallback(OwnerTransactionDateListFragment owner) {
        this.owner = owner;
    }

    final OwnerTransactionDateListFragment owner;

    @Override
    public void run(MerchantTxnSummaryVoList result) {
        MerchantTxnSummaryVoList list = result;
        // A new list replaces the old one, so positions used by TxnItemSelectListener refer to
        // this result.
        owner.summaries = new ArrayList<>();
        Iterator iterator = list.getWalletTxnSummary().iterator();
        while (iterator.hasNext()) {
            MerchantTxnSummaryVo vo = (MerchantTxnSummaryVo) iterator.next();
            TxnSummary s = new TxnSummary(vo);
            owner.summaries.add(s);
        }
        // Every new item is reported as inserted from index 0. For example, 3 summaries give the
        // range 0 to 2.
        owner.adapter.replaceAll(owner.summaries);
        owner.adapter.notifyItemRangeInserted(0, owner.summaries.size());
    }
}
