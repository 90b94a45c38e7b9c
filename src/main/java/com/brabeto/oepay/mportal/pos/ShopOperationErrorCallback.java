/*
 * Error callback for a shop operation on ShopListFragment. As in PosListErrorCallback, loading is
 * hidden before the error is shown, so no indicator lingers behind it.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class ShopOperationErrorCallback extends CodeBlock<ApplicationError> {

  final ShopListFragment fragment;

  ShopOperationErrorCallback(ShopListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(ApplicationError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    ShopListFragment.hideLoading(fragment);
    ShopListFragment.showError(fragment, error);
  }

}
