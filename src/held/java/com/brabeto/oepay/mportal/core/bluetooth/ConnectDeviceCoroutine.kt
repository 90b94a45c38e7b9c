/*
 * Returns false at once when Bluetooth is disabled. Otherwise it makes the call keyed by the
 * device's MAC, logs both fields of the result with the device name, and returns the Boolean
 * field.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import app.nfc.reader.d_2
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice

internal class ConnectDeviceCoroutine(
    private val service: BluetoothReaderService, private val device: BluetoothReaderDevice
) {

    suspend fun invoke(): Boolean {
        if (!service.isBluetoothEnabled()) {
            return false
        }
        // Try to connect to the device
        val info = d_2.b().a(device.mac)
        service.logManager.log("MoreFunCardReaderController#connectDevice(${device.name}) result = ${info.b} error = ${info.c}")
        return info.b
    }


}
