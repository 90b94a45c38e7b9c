/*
 * Orders Integer values from largest to smallest by comparing the arguments in swapped order; the
 * casts fail for non-Integer elements.
 */
package com.brabeto.oepay.mportal.monthlystatement;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class YearDescendingComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues((Integer) t2, (Integer) t);
    }
}
