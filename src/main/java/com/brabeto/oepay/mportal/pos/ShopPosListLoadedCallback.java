/*
 * Success callback for one shop's pos list. It hides loading, then passes the shop captured at
 * construction and the list's results to showShopPosList, so the results stay tied to the shop
 * that was requested.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.PosListVo;
import com.brabeto.mpcore.pojo.merchant.PosVo;
import com.brabeto.mpcore.pojo.merchant.ShopVo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPosListLoadedCallback extends CodeBlock<PosListVo> {
  final ShopListFragment fragment;
  final ShopVo shop;

  ShopPosListLoadedCallback(ShopListFragment fragment, ShopVo shop) {
    this.fragment = fragment;
    this.shop = shop;
  }

  @Override
  public void run(PosListVo posList) {
    Intrinsics.checkNotNullParameter(posList, "posList");
    ShopListFragment.hideLoading(fragment);
    ShopListFragment listFragment = fragment;
    ShopVo selectedShop = shop;
    List<PosVo> resultList = posList.getResultList();
    // A null result list throws here instead of reaching the fragment.
    Intrinsics.checkNotNullExpressionValue(resultList, "posList.resultList");
    ShopListFragment.showShopPosList(listFragment, selectedShop, resultList);
  }
}
