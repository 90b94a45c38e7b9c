/*
 * Adapts the shop management card's listener interface to the host activity's
 * onShopManagementClicked. The fragment attaches it in setupShopManagementCard, and clicks are
 * dropped after detach.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.ui.owner.view.OwnerShopManagementCardView;

final class ShopManagementCardDelegate implements OwnerShopManagementCardView.ShopManagementListener {
    @Override
    public final void onShopManagementClick() {
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        if (listener != null) {
            listener.onShopManagementClicked();
        }

    }

    ShopManagementCardDelegate(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;
}
