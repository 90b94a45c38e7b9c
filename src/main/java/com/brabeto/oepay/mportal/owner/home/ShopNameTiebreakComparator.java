/*
 * Decorator comparator used as the middle step of the fragment's sort of today's per-POS totals.
 * Both arguments are cast to PosTxnSummaryByDateVo.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Falls back to the shop name when the wrapped comparator ties.
public final class ShopNameTiebreakComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        int result = this.comparator.compare(first, second);
        // Shop names are compared only on a zero result. Example: equal totals with names Bravo
        // and Alpha give a positive value, so Alpha sorts first. compareValues puts a null name
        // ahead of a non-null one.
        return result == 0
                ? ComparisonsKt.compareValues(((PosTxnSummaryByDateVo) first).getShopName(), ((PosTxnSummaryByDateVo) second).getShopName())
                : result;
    }

    public ShopNameTiebreakComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    final Comparator comparator;
}
