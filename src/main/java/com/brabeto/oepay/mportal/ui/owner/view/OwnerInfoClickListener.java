/*
 * Relays a tap on the owner info card to the listener the card returns, skipping the call when
 * that listener is null.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

final class OwnerInfoClickListener implements View.OnClickListener {

    final OwnerInfoCardView view;

    @Override
    public final void onClick(View v) {
        OwnerInfoCardView.InfoListener listener = view.getViewListener();
        if (listener != null) listener.onInfoClick();
    }

    OwnerInfoClickListener(OwnerInfoCardView v) {
        view = v;
    }

}
