/*
 * Sorts transaction items by their transaction's item code in descending order, comparing the
 * second item against the first; any other element type fails the cast.
 */
package com.brabeto.oepay.mportal.animation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemCodeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((CashierTransactionAdapter.TransactionItem) t2).getTransaction().getItemCode(), ((CashierTransactionAdapter.TransactionItem) t1).getTransaction().getItemCode());
    }
}
