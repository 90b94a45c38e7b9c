/*
 * Passes a tap on the device-management card to that card's view listener; the tap is dropped when
 * no listener has been set.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

class DeviceManagementClickListener implements View.OnClickListener {

    final OwnerDeviceManagementCardView view;

    DeviceManagementClickListener(OwnerDeviceManagementCardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewListener != null) {
            view.viewListener.onDeviceManagementClick();
        }
    }

}
