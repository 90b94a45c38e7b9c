/*
 * Adapts the settings card's listener interface to the host activity's onSettingsClicked. The
 * click is ignored when the fragment is detached and its listener is null.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.ui.owner.view.OwnerSettingsCardView;

public final class SettingsCardListener implements OwnerSettingsCardView.SettingsListener {
    @Override
    public void onSettingsClick() {
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        if (listener != null) {
            listener.onSettingsClicked();
        }

    }

    SettingsCardListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;
}
