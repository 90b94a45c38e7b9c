package com.brabeto.oepay.mportal.owner.poslist;

import com.brabeto.mpcore.pojo.merchant.ShopVo;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Predicate over ShopVo that is tied to one target shop. Only the shop ids are compared; names and
 * other fields are ignored.
 */
final class ShopIdMatcher extends n implements l {
  final ShopVo targetShop;

  @Override
  public Object a(Object o) {
    return matches((ShopVo) o);
  }

  public final boolean matches(ShopVo it) {
    m.d(it, "it");
    return m.a(targetShop.getShopId(), it.getShopId());
  }

  ShopIdMatcher(ShopVo targetShop) {
    super(1);
    this.targetShop = targetShop;
  }
}
