/*
 * Passes a tap on the shop management card to that card's view listener, or drops the tap when
 * none has been set.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

class ShopManagementClickListener implements View.OnClickListener {

    final OwnerShopManagementCardView view;

    ShopManagementClickListener(OwnerShopManagementCardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewListener != null) {
            view.viewListener.onShopManagementClick();
        }
    }

}
