/*
 * Sorts ShopPos values by shop name in ascending order, with null names first. POS names are
 * ignored, so two entries with the same shop compare as equal.
 */
package com.brabeto.oepay.mportal.animation;

import com.brabeto.oepay.mportal.cashier.pos.ShopPos;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PosNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((ShopPos) t1).getShopName(), ((ShopPos) t2).getShopName());
    }
}
