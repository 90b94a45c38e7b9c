/*
 * Kotlin predicate that is true for a ShopPosVo whose pos id equals that of the pos given at
 * construction. The untyped entry point a casts its argument and delegates to matches.
 */
package com.brabeto.oepay.mportal.owner.poslist;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PosIdMatcher extends Lambda implements l {
  final ShopPosVo targetPos;

  @Override
  public Object a(Object o) {
    return matches((ShopPosVo) o);
  }

  public final boolean matches(ShopPosVo it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Two null ids count as equal under areEqual.
    return Intrinsics.areEqual(targetPos.getPosId(), it.getPosId());
  }

  PosIdMatcher(ShopPosVo targetPos) {
    super(1);
    this.targetPos = targetPos;
  }
}
