/*
 * Kotlin one-argument callback that checks an ApplicationError for null and passes it, with the
 * fragment, to ShopEditFragment.handleError; it returns Unit to fit the Function1 signature.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateShopErrorCallback extends Lambda<kotlin.Unit> implements Function1<ApplicationError, kotlin.Unit> {
  final ShopEditFragment fragment;

  @Override
  public kotlin.Unit invoke(ApplicationError o) {
    onError(o);
    return kotlin.Unit.INSTANCE;
  }

  public final void onError(ApplicationError it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ShopEditFragment.handleError(fragment, it);
  }

  CreateShopErrorCallback(ShopEditFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
