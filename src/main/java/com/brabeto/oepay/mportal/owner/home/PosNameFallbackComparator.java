/*
 * Orders POS summaries by a given comparator and breaks its ties by POS name.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PosNameFallbackComparator<T> implements Comparator<T> {

    final Comparator comparator;

    @Override
    public final int compare(T a, T b) {
        int result = this.comparator.compare(a, b);
        if (result == 0) {
            // On a tie both items are cast to PosTxnSummaryByDateVo, so T must be that type.
            // compareValues puts a null name before any non-null one.
            result = ComparisonsKt.compareValues(((PosTxnSummaryByDateVo)a).getPosName(), ((PosTxnSummaryByDateVo)b).getPosName());
        }
        return result;
    }

    public PosNameFallbackComparator(Comparator comparator) {
        this.comparator = comparator;
    }
}
