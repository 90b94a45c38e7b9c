/*
 * Kotlin predicate that is true for a ShopVo whose shop id equals that of the shop given at
 * construction, with invoke boxing the answer from matches.
 */
package com.brabeto.oepay.mportal.owner.poslist;

import com.brabeto.mpcore.pojo.merchant.ShopVo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShopIdMatcher extends Lambda<Boolean> implements Function1<ShopVo, Boolean> {
  final ShopVo targetShop;

  @Override
  public Boolean invoke(ShopVo o) {
    return matches(o);
  }

  public final boolean matches(ShopVo it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Two null ids count as equal under areEqual.
    return Intrinsics.areEqual(targetShop.getShopId(), it.getShopId());
  }

  ShopIdMatcher(ShopVo targetShop) {
    super(1);
    this.targetShop = targetShop;
  }
}
