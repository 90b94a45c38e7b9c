package com.brabeto.oepay.mportal.owner.poslist;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator Comparator} to sort
 * a {@link ShopPosAdapter.ShopItem} list by its {@link ShopPosAdapter.ShopItem#getShopName() shop name}.
 *
 * @see Comparator
 */
public final class ShopItemNameComparator<T> implements Comparator<T> {
    /**
     * Casts both arguments to ShopPosAdapter.ShopItem, so a list holding any other type throws
     * ClassCastException. The order depends only on the shop names.
     */
    @Override public final int compare(T a, T b) {
      return kotlin.comparisons.ComparisonsKt.a(((ShopPosAdapter.ShopItem) a).getShopName(), ((ShopPosAdapter.ShopItem) b).getShopName());
    }
}
