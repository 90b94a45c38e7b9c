/*
 * Fills the tablet fragment's two summary cards from a loaded period summary. The count card
 * receives the transaction count and the amount card receives the total value. Each card is also
 * stamped with today's display date and marked as successful.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.merchant.SpecPosTxnSummaryInPeriodVo;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SummaryUpdateHandler2 extends Lambda implements Function1 {
    final CashierTabletSideFragment fragment;

    @Override
    public Object invoke(Object value) {
        onSummaryLoaded((SpecPosTxnSummaryInPeriodVo) value);
        return Unit.INSTANCE;
    }

    public final void onSummaryLoaded(SpecPosTxnSummaryInPeriodVo it) {
        Double txnTotalValue;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Runs before the null check, so the refresh indicator stops even when the summary is
        // incomplete.
        CashierTabletSideFragment.swipeRefreshLayoutFor(fragment).setRefreshing(false);
        Long txnTotalCount = it.getTxnTotalCount();
        // If either the count or the total value is null, both cards keep their previous contents
        // and neither onSuccess is called.
        if (txnTotalCount == null || (txnTotalValue = it.getTxnTotalValue()) == null) {
            return;
        }
        double doubleValue = txnTotalValue;
        CashierTabletSideFragment.totalTransactionsCardViewFor(fragment).setMetric(String.valueOf(txnTotalCount));
        // Each card formats a fresh Date, so the date shown is the time of loading, not a date
        // from the summary.
        CashierTabletSideFragment.totalTransactionsCardViewFor(fragment).setDate(FormatHelper.formatDisplayDateOnly(new Date()));
        CashierTabletSideFragment.totalTransactionsCardViewFor(fragment).onSuccess();
        // new BigDecimal(double) keeps the double's exact binary value: 12.5 stays 12.5, while 0.1
        // becomes 0.1000000000000000055511151231257827021181583404541015625.
        CashierTabletSideFragment.totalAmountCardViewFor(fragment).setAmount(new BigDecimal(doubleValue));
        CashierTabletSideFragment.totalAmountCardViewFor(fragment).setDate(FormatHelper.formatDisplayDateOnly(new Date()));
        CashierTabletSideFragment.totalAmountCardViewFor(fragment).onSuccess();
    }

    SummaryUpdateHandler2(CashierTabletSideFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
