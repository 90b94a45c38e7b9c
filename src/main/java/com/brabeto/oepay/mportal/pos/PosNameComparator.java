package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.pojo.merchant.PosVo;

import java.util.Comparator;

/**
 * Sort POS by: <ul> <li>{@link PosVo#getPosName() POS name}</li> </ul>
 *
 * @see Comparator
 */
public final class PosNameComparator<T> implements Comparator<T> {
  /**
   * Casts both arguments to PosVo, so other element types throw ClassCastException. The order
   * depends only on the POS names.
   */
  @Override public final int compare(T a, T b) {
    return kotlin.comparisons.ComparisonsKt.compareValues(((PosVo) a).getPosName(), ((PosVo) b).getPosName());
  }
}
