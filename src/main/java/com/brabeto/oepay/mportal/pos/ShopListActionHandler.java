/*
 * Reacts to taps in the owner's shop list. A click opens the shop; a long click shows an error
 * dialog for the default shop and otherwise asks to confirm the shop's removal.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.pojo.merchant.ShopVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.owner.poslist.OwnerShopListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShopListActionHandler implements OwnerShopListAdapter.ShopActionListener {
  final ShopListFragment fragment;

  ShopListActionHandler(ShopListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShopClicked(ShopVo shopVo) {
    Intrinsics.checkNotNullParameter(shopVo, "shop");
    ShopListFragment.openShop(fragment, shopVo);
  }

  @Override
  public void onShopLongClicked(ShopVo shopVo) {
    Intrinsics.checkNotNullParameter(shopVo, "shop");
    // Comparing with Boolean true makes a null default flag count as not default, so such a shop
    // goes to removal confirmation.
    if (Intrinsics.areEqual(shopVo.getDefault(), Boolean.valueOf(true))) {
      DialogFactory.DefaultArgs.createNotifyDialog$default(fragment.getDialogManager(), null,
          Integer.valueOf(R.string.general_error), null,
          Integer.valueOf(R.string.owner_shop_management_error_remove_default_shop_dialog_content),
          null, false, 53, null);
    } else {
      ShopListFragment.confirmRemoveShop(fragment, shopVo);
    }

  }
}
