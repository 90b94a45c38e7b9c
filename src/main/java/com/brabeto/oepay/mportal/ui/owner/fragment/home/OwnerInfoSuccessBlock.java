/*
 * Applies loaded owner info to the tablet owner home. It stops the refresh spinner, then refills
 * the summary and POS cards from the value object. Only after that does it hand the same object to
 * the fragment's listener, so the host sees the cards already updated.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;
import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVo;
import com.brabeto.oepay.mportal.locale.Logger2;
import com.brabeto.oepay.mportal.model.PosTxnSummary;

import java.util.ArrayList;

/**
 * Success path of loadOwnerInfo.
 */
class OwnerInfoSuccessBlock
extends CodeBlock<OwnerInfoVo> {
    final OwnerTabletHomeFragment fragment;

    OwnerInfoSuccessBlock(OwnerTabletHomeFragment ownerTabletHomeFragment) {
        this.fragment = ownerTabletHomeFragment;
    }

    @Override
    public void run(OwnerInfoVo ownerInfoVo) {
        // Stops the refresh spinner started by the swipe gesture.
        this.fragment.swipeRefreshLayout.setRefreshing(false);
        Logger2.logDebug(("OwnerInfoVo getMerchantName" + ownerInfoVo.getMerchantName()));
        Logger2.logDebug(("OwnerInfoVo getMerchantTxnSummaryList" + ownerInfoVo.getMerchant8DaySummary().size()));
        // Replaces the 8-day summary and month income shown on the summary card.
        this.fragment.transactionSummaryCardView.setSummary(ownerInfoVo.getMerchant8DaySummary(), ownerInfoVo.getCurrentMonthIncome());
        // A new list is built on every load, so the POS card never shares the list from the
        // previous load.
        ArrayList<PosTxnSummary> arrayList = new ArrayList<PosTxnSummary>();
        // Each of today's POS totals is wrapped as a PosTxnSummary for the POS card.
        for (PosTxnSummaryByDateVo posTxnSummaryByDateVo : ownerInfoVo.getAllPosTodayTxnTotal()) {
            arrayList.add(new PosTxnSummary(posTxnSummaryByDateVo));
        }
        // With three POS totals for today the card gets three entries; with none it gets an empty
        // list.
        this.fragment.posCardView.setPosTransactionData(arrayList);
        // Relies on the listener being attached.
        this.fragment.listener.onOwnerInfoReceived(ownerInfoVo);
    }
}
