/*
 * Implements the shop-management listener interface but forwards to onPosManagementClicked. The
 * fragment attaches it to the POS management card, and clicks are dropped after detach.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.ui.owner.view.OwnerShopManagementCardView;

final class ShopManagementCardListener implements OwnerShopManagementCardView.ShopManagementListener {
    @Override
    public final void onShopManagementClick() {
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        if (listener != null) {
            listener.onPosManagementClicked();
        }

    }

    ShopManagementCardListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;
}
