/*
 * Applies a period transaction summary to two cards of a CashierInformationFragment, one for the
 * transaction count and one for the total amount. It stops the pull-to-refresh spinner, then for
 * each card sets the figure when present, stamps today's date as a display date, and hides that
 * card's progress indicator.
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

final class SummaryUpdateHandler extends Lambda implements Function1 {

    public final void updateSummary(SpecPosTxnSummaryInPeriodVo it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Stopped first, so the spinner ends even when both figures are missing.
        CashierInformationFragment.getSwipeRefreshLayout(this.summaryFragment)
            .setRefreshing(false);
        // The count and total are read as boxed values. A null value leaves its card's figure
        // unset, while the date and progress are still updated.
        Long txnTotalCount = it.getTxnTotalCount();
        Double txnTotalValue = it.getTxnTotalValue();
        if (txnTotalCount != null) {
            // The count is shown as its plain decimal string, so 42 becomes "42".
            CashierInformationFragment.getTotalTransactionCardView(this.summaryFragment)
                .setMetric(String.valueOf(txnTotalCount.longValue()));
        }
        // Each card formats its own new Date, so the two stamps can differ if the call crosses
        // midnight.
        CashierInformationFragment.getTotalTransactionCardView(this.summaryFragment)
            .setDate(FormatHelper.formatDisplayDateOnly(new Date()));
        CashierInformationFragment.getTotalTransactionCardView(this.summaryFragment)
            .setProgressVisible(false);

        if (txnTotalValue != null) {
            Intrinsics.checkNotNullExpressionValue(txnTotalValue, "totalAmount");
            double doubleValue = txnTotalValue.doubleValue();
            // new BigDecimal(double) keeps the exact binary value of the double, so a total of 0.1
            // arrives as 0.1000000000000000055511151231257827...; setAmount receives that
            // unrounded value.
            CashierInformationFragment.getTotalAmountCardView(this.summaryFragment)
                .setAmount(new BigDecimal(doubleValue));
        }
        CashierInformationFragment.getTotalAmountCardView(this.summaryFragment)
            .setDate(FormatHelper.formatDisplayDateOnly(new Date()));
        CashierInformationFragment.getTotalAmountCardView(this.summaryFragment)
            .setProgressVisible(false);
    }

    @Override
    public Object invoke(Object summary) {
        // Unchecked cast: any other argument type throws ClassCastException.
        updateSummary((SpecPosTxnSummaryInPeriodVo) summary);
        return Unit.INSTANCE;
    }

    SummaryUpdateHandler(CashierInformationFragment summaryFragment) {
        super(1);
        this.summaryFragment = summaryFragment;
    }

    private final CashierInformationFragment summaryFragment;
}
