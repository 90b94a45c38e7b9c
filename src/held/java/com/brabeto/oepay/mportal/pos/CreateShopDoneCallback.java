package com.brabeto.oepay.mportal.pos;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Completion handler for creating a shop. The incoming value is not used; only the listener's
 * onDone runs.
 */
final class CreateShopDoneCallback extends Lambda implements l {
  final ShopEditFragment fragment;

  @Override
  public Object a(Object o) {
    invoke((kotlin.Unit) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(kotlin.Unit it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ShopEditFragment.FragmentListener listener = ShopEditFragment.getListener(fragment);
    // Null when the fragment has no listener, and then the completion is dropped.
    if (listener != null) {
      listener.onDone();
    }
  }

  CreateShopDoneCallback(ShopEditFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
