/*
 * Orders Option items by order id using compareValues, which puts null ids before non-null ones;
 * any element that is not an Option fails the cast.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.oepay.mportal.option.Option;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((Option) t1).getOrderId(), ((Option) t2).getOrderId());
    }
}
