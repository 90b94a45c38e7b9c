/*
 * Innermost key in the fragment's sort of today's per-POS totals. Both arguments are cast to
 * PosTxnSummaryByDateVo.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders by transaction total, highest first.
public final class TxnTotalValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Passing second before first flips the order. Example: totals 30 and 80 give
        // compareValues(80, 30) > 0, so 80 sorts ahead, and a null total sorts after non-null
        // ones.
        return ComparisonsKt.compareValues(((PosTxnSummaryByDateVo) second).getTxnTotalValue(),
                ((PosTxnSummaryByDateVo) first).getTxnTotalValue());
    }
}
