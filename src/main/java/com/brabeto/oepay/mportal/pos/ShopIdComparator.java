/*
 * Shared comparator that orders shops by ascending shop id, using the sign of the left id minus
 * the right id.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.pojo.merchant.ShopVo;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class ShopIdComparator<T> implements Comparator<ShopVo> {
  public static final ShopIdComparator INSTANCE = new ShopIdComparator<>();

  @Override
  public final int compare(ShopVo left, ShopVo right) {
    Intrinsics.checkNotNullExpressionValue(left, "left");
    long leftShopId = left.getShopId();
    Intrinsics.checkNotNullExpressionValue(right, "right");
    Long rightShopId = right.getShopId();
    Intrinsics.checkNotNullExpressionValue(rightShopId, "right.shopId");
    // For ids 7 and 3 the difference is 4, so the left shop sorts after the right; a null id on
    // either side throws.
    return (int) (leftShopId - rightShopId);
  }
}
