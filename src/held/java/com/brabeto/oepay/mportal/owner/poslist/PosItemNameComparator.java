package com.brabeto.oepay.mportal.owner.poslist;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator Comparator} to sort
 * a {@link ShopPosAdapter.PosItem} list by the pos's {@link ShopPosAdapter.PosItem#getPosName() name}.
 *
 * @see Comparator
 */
public final class PosItemNameComparator<T> implements Comparator<T> {
    /**
     * Casts both arguments to ShopPosAdapter.PosItem, so any other element type throws
     * ClassCastException. The order depends only on the POS names.
     */
    @Override public final int compare(T a, T b) {
      return kotlin.comparisons.ComparisonsKt.a(((ShopPosAdapter.PosItem) a).getPosName(), ((ShopPosAdapter.PosItem) b).getPosName());
    }
}
