package com.brabeto.oepay.mportal.owner.poslist;

import com.brabeto.mpcore.pojo.merchant.ShopVo;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator Comparator} to sort
 * a {@link ShopVo} list by its {@link ShopVo#getShopName name}.
 *
 * @see Comparator
 */
public final class ShopNameComparator<T> implements Comparator<T> {
    /**
     * Casts both arguments to ShopVo, so any other element type throws ClassCastException. The
     * order depends only on the shop names.
     */
    @Override public final int compare(T a, T b) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((ShopVo) a).getShopName(), ((ShopVo) b).getShopName());
    }
}
