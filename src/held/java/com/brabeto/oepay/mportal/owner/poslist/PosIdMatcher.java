package com.brabeto.oepay.mportal.owner.poslist;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Predicate over ShopPosVo that is tied to one target POS. Only the POS ids are compared; no other
 * field of either object is read.
 */
final class PosIdMatcher extends n implements l {
  final ShopPosVo targetPos;

  @Override
  public Object a(Object o) {
    return matches((ShopPosVo) o);
  }

  public final boolean matches(ShopPosVo it) {
    m.d(it, "it");
    return m.a(targetPos.getPosId(), it.getPosId());
  }

  PosIdMatcher(ShopPosVo targetPos) {
    super(1);
    this.targetPos = targetPos;
  }
}
