/*
 * Runs once a shop request succeeds: it hides loading, asks the fragment's listener to remove the
 * captured shop, and sets result code 1051 on the activity while one is attached.
 */
package com.brabeto.oepay.mportal.pos;

import android.app.Activity;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.ShopVo;

public final class ShopSavedCallback extends CodeBlock<Void> {

  final ShopListFragment fragment;
  final ShopVo shop;

  ShopSavedCallback(ShopListFragment fragment, ShopVo shop) {
    this.fragment = fragment;
    this.shop = shop;
  }

  @Override
  public void run(Void arg) {
    ShopListFragment.hideLoading(fragment);
    ShopListFragment.getListener(fragment).removeShop(shop);
    Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.setResult(1051);
    }
  }
}
