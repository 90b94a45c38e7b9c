/*
 * Success callback for the shop summary request. It closes the progress dialog, replaces the
 * adapter's rows with the returned wallet transaction summaries and redraws the list.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.EachShopTxnSummaryVoList;

class ShopListSuccessBlock
extends CodeBlock<EachShopTxnSummaryVoList> {
    final OwnerTxnDetailShopListFragment owner;

    ShopListSuccessBlock(OwnerTxnDetailShopListFragment ownerTxnDetailShopListFragment) {
        this.owner = ownerTxnDetailShopListFragment;
    }

    @Override
    public void run(EachShopTxnSummaryVoList eachShopTxnSummaryVoList) {
        this.owner.dismissProgressDialog();
        this.owner.adapter.replaceAll(eachShopTxnSummaryVoList.getWalletTxnSummary());
        // Redraws every row after the whole list has been replaced.
        this.owner.adapter.notifyDataSetChanged();
    }
}
