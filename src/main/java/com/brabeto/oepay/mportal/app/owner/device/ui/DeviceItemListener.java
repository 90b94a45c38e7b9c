/*
 * Handles long presses on DeviceListFragment rows. When the pressed device's user token id equals
 * the accManager's device token id, it opens the unable-to-remove dialog; otherwise it opens the
 * remove-device dialog.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import com.brabeto.oepay.mportal.devicemanagement.Device;
import com.brabeto.oepay.mportal.deviceadd.DeviceListAdapter;

public final class DeviceItemListener implements DeviceListAdapter.OnDeviceLongClickListener {
    final DeviceListFragment fragment;

    @Override
    public void onDeviceLongClicked(Device device) {
        long userTokenId = device.getUserTokenId();
        Long currentTokenId = this.fragment.getAccManager().getDeviceTokenId();
        boolean ownDevice;

        // A null current token id counts as a mismatch. Otherwise the values are compared
        // numerically: 7 and 7 match, while 7 and 8 do not.
        if ((currentTokenId == null || userTokenId != currentTokenId)) {
            ownDevice = false;
        } else {
            ownDevice = true;
        }

        // The device of the current session cannot be removed.
        if (ownDevice) DeviceListFragment.openUnableRemoveDialog(this.fragment);
        else DeviceListFragment.openRemoveDeviceDialog(this.fragment, device);
    }

    DeviceItemListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }
}
