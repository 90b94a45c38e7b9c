/*
 * Passes the controller's found devices to each listener's onDevicesChanged.
 */
package com.brabeto.oepay.mportal.core.bluetooth

internal fun notifyPairedDeviceAdded(controller: BluetoothReaderController) {
    controller.listeners.forEach {
        it.onDevicesChanged(controller.foundDevices)
    }
}
