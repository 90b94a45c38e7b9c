/*
 * Adapts the device management card's own listener interface to the host activity's
 * onDeviceManagementClicked. The fragment registers it in setupDeviceManagementCard.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.ui.owner.view.OwnerDeviceManagementCardView;

final class DeviceManagementCardListener implements OwnerDeviceManagementCardView.DeviceManagementListener {
    @Override
    public final void onDeviceManagementClick() {
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        // A null listener means the fragment is detached, so the click is dropped.
        if (listener != null) {
            listener.onDeviceManagementClicked();
        }

    }

    DeviceManagementCardListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;
}
