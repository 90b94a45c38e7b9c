package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.pojo.merchant.ShopVo;

import java.util.Comparator;

import kotlin.e.b.m;

/**
 * Stateless shared instance; orders shops by ascending shop id.
 */
final class ShopIdComparator<T> implements Comparator<ShopVo> {
  public static final ShopIdComparator INSTANCE = new ShopIdComparator<>();

  @Override
  public final int compare(ShopVo left, ShopVo right) {
    m.a(left, "left");
    long leftShopId = left.getShopId();
    m.a(right, "right");
    Long rightShopId = right.getShopId();
    m.a(rightShopId, "right.shopId");
    return (int) (leftShopId - rightShopId);
  }
}
