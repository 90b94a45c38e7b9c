/*
 * Forwards taps on the card's view-all area to its listener, and does nothing when no listener has
 * been set.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.view.View;

class ViewAllClickListener implements View.OnClickListener {
    final OwnerPosCardView card;
    ViewAllClickListener(OwnerPosCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (card.listener != null) {
            card.listener.onViewAllClicked();
        }
    }
}
