/*
 * Hands a tap on the POS management card to the card's view listener when one is set, otherwise
 * ignoring it.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

class PosManagementClickListener implements View.OnClickListener {

    final OwnerPosManagementCardView view;

    PosManagementClickListener(OwnerPosManagementCardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewListener != null) {
            view.viewListener.onShopManagementClick();
        }
    }

}
