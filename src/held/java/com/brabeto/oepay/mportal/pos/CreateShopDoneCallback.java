package com.brabeto.oepay.mportal.pos;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Completion handler for creating a shop. The incoming value is not used; only the listener's
 * onDone runs.
 */
final class CreateShopDoneCallback extends n implements l {
  final ShopEditFragment fragment;

  @Override
  public Object a(Object o) {
    invoke((kotlin.p) o);
    return kotlin.p.a;
  }

  public final void invoke(kotlin.p it) {
    m.d(it, "it");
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
