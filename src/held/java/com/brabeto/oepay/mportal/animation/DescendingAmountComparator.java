/*
 * Sorts date items by their start value in descending order, because the second item's start is
 * compared against the first's.
 */
package com.brabeto.oepay.mportal.animation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingAmountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((CashierTransactionAdapter.DateItem) t2).getStart(), ((CashierTransactionAdapter.DateItem) t1).getStart());
    }
}
