/*
 * Removes a device from the controller. If it equals the connected device, the active device is
 * cleared and the connection reset first.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice

internal class UnpairDeviceCoroutine(
    private val controller: BluetoothReaderController,
    private val device: BluetoothReaderDevice
) {

    suspend fun invoke() {
        // Drop the connection when the device being unpaired is the connected one
        if (controller.connectedDevice == device) {
            controller.setActiveDevice(null)
            controller.resetConnection()
        }
        // Forgetting and logging happen whether or not the device was connected.
        controller.forgetDevice(device)
        controller.logManager.log("BluetoothReaderController#unpairDevice(${device.name})")
    }
}
