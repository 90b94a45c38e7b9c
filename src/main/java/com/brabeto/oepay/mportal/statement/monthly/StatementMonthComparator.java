package com.brabeto.oepay.mportal.statement.monthly;

import com.brabeto.mpcore.pojo.merchant.StatementMonth;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Statement Month Comparator
 * Apply statement in descending order when comparing months
 */
public final class StatementMonthComparator<T> implements Comparator<T> {

    /** comparator applied first; months only break its ties */
    final Comparator delegate;

    @Override
    public final int compare(T a, T b) {
        int compared = this.delegate.compare(a, b);
        // Months also compare b against a, so within the same delegate result December sorts
        // before January.
        return compared == 0 ? ComparisonsKt.compareValues(((StatementMonth)b).getMonth(), ((StatementMonth)a).getMonth()) : compared;
    }

    /**
     * The delegate must not be null, because every comparison calls it before looking at months.
     */
    public StatementMonthComparator(Comparator delegate) {
        this.delegate = delegate;
    }
}
