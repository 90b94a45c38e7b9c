/*
 * Kotlin one-argument callback for a finished shop edit: it requires a non-null Unit, then calls
 * onShopEdited on the fragment's listener, doing nothing more when no listener is attached.
 */
package com.brabeto.oepay.mportal.pos;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateShopDoneCallback extends Lambda<kotlin.Unit> implements Function1<kotlin.Unit, kotlin.Unit> {
  final ShopEditFragment fragment;

  @Override
  public kotlin.Unit invoke(kotlin.Unit o) {
    onDone(o);
    // Returns Unit to satisfy the Function1 signature.
    return kotlin.Unit.INSTANCE;
  }

  public final void onDone(kotlin.Unit it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ShopEditFragment.FragmentListener listener = ShopEditFragment.getListener(fragment);
    if (listener != null) {
      listener.onShopEdited();
    }
  }

  CreateShopDoneCallback(ShopEditFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
