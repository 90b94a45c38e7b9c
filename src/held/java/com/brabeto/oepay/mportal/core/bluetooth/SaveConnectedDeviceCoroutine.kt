/*
 * Forwards the given device, which may be null, to every listener's onConnectedDeviceChanged, and
 * saves no controller state here.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice

internal class SaveConnectedDeviceCoroutine(
    private val controller: BluetoothReaderController,
    private val device: BluetoothReaderDevice?
) {

    suspend fun invoke() {
        controller.listeners.forEach { it.onConnectedDeviceChanged(device) }
    }
}
