/*
 * Relays a tap on the settings card to the listener the card returns, so the tap is ignored while
 * that listener is null.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {

    final OwnerSettingsCardView view;

    SettingsClickListener(OwnerSettingsCardView v) {
        view = v;
    }

    @Override
    public final void onClick(View v) {
        OwnerSettingsCardView.SettingsListener listener = view.getViewListener();
        if (listener != null) listener.onSettingsClick();
    }

}
