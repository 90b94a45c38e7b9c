/*
 * Error callback for a pos-list request on ShopListFragment. It hides the loading state before
 * showing the error, so the indicator does not stay up behind the message.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class PosListErrorCallback extends CodeBlock<ApplicationError> {
  final ShopListFragment fragment;

  PosListErrorCallback(ShopListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(ApplicationError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    ShopListFragment.hideLoading(fragment);
    ShopListFragment.showError(fragment, error);
  }
}
