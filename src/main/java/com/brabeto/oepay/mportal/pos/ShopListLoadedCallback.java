/*
 * Success callback for loading the shop list: after rejecting a null result, it stops the
 * swipe-refresh spinner and passes the ShopListVo to showShopList.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.ShopListVo;

import kotlin.jvm.internal.Intrinsics;

public final class ShopListLoadedCallback extends CodeBlock<ShopListVo> {
  final ShopListFragment fragment;

  ShopListLoadedCallback(ShopListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(ShopListVo arg) {
    Intrinsics.checkNotNullParameter(arg, "arg");
    ShopListFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
    ShopListFragment.showShopList(fragment, arg);
  }
}
