package com.brabeto.oepay.mportal.statement.monthly;

import com.brabeto.mpcore.pojo.merchant.StatementMonth;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Statement Year Comparator
 * Apply statement in descending order when sorting years
 */
public final class StatementYearComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // b is compared with a, so later years sort first; any element that is not a
        // StatementMonth throws ClassCastException.
        return ComparisonsKt.compareValues(((StatementMonth)b).getYear(), ((StatementMonth)a).getYear());
    }
}
