/*
 * The positive-button callback of the remove-device dialog. It hands the device captured when the
 * dialog was built to the view model's registerDevice.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import com.brabeto.oepay.mportal.devicemanagement.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoveDeviceAction extends Lambda implements Function1 {
    final DeviceListFragment outer;
    final Device device;

    @Override
    public Object invoke(Object dialog) {
        onResult((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    /**
     * The dialog argument is cast from Object, and the device is the one that was long-pressed
     * when the dialog opened.
     */
    public final void onResult(com.afollestad.materialdialogs.MaterialDialog dialog) {
        DeviceListFragment.getViewModel(this.outer).registerDevice(this.device);
    }

    RemoveDeviceAction(DeviceListFragment outer, Device device) {
        super(1);
        this.outer = outer;
        this.device = device;
    }
}
