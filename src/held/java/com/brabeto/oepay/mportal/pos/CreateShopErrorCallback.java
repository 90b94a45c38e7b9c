package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Failure handler for creating a shop; passes the error to ShopEditFragment.handleError.
 */
final class CreateShopErrorCallback extends n implements l {
  final ShopEditFragment fragment;

  @Override
  public Object a(Object o) {
    invoke((ApplicationError) o);
    return kotlin.p.a;
  }

  public final void invoke(ApplicationError it) {
    m.d(it, "it");
    ShopEditFragment.handleError(fragment, it);
  }

  CreateShopErrorCallback(ShopEditFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
