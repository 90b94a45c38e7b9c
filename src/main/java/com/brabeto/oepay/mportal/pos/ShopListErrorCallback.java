/*
 * Error callback for loading the shop list. It stops the swipe-refresh spinner before showing the
 * error, so a failed refresh does not leave the spinner running.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class ShopListErrorCallback extends CodeBlock<ApplicationError> {

  final ShopListFragment fragment;

  ShopListErrorCallback(ShopListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(ApplicationError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    ShopListFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
    ShopListFragment.showError(fragment, error);
  }
}
