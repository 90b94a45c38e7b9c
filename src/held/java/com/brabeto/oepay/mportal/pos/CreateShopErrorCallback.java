package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure handler for creating a shop; passes the error to ShopEditFragment.handleError.
 */
final class CreateShopErrorCallback extends Lambda implements l {
  final ShopEditFragment fragment;

  @Override
  public Object a(Object o) {
    invoke((ApplicationError) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(ApplicationError it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ShopEditFragment.handleError(fragment, it);
  }

  CreateShopErrorCallback(ShopEditFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
