/*
 * A two-argument callback given to the loader: it stores the device name and id, then sets
 * connected to true. The flag is set last so that observers of connected read the new name and id.
 * Its setValue call needs the main thread.
 */
package com.brabeto.oepay.mportal.card.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ConnectionResultCallback extends Lambda implements Function2 {
    final DeviceConnectionViewModel viewModel;

    public final void setDeviceInfo(String deviceName, String deviceId) {
        viewModel.setDeviceName(deviceName);
        viewModel.setDeviceId(deviceId);
        viewModel.getConnected().setValue(true);
    }

    @Override
    public Object invoke(Object deviceName, Object deviceId) {
        // Both arguments are cast to String, so other types throw ClassCastException.
        setDeviceInfo((String) deviceName, (String) deviceId);
        return Unit.INSTANCE;
    }

    ConnectionResultCallback(DeviceConnectionViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }
}
