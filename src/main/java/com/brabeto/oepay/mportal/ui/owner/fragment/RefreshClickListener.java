/*
 * Forwards refresh taps on an OwnerPosCardView to the card's listener, and does nothing when no
 * listener has been set.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final OwnerPosCardView card;
    RefreshClickListener(OwnerPosCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (card.listener != null) {
            card.listener.onRefreshClicked();
        }
    }
}
