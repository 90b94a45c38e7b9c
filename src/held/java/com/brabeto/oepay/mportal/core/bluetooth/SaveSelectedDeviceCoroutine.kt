/*
 * Forwards the given non-null device to every listener's onSelectedDeviceChanged on the caller's
 * context, and saves no controller state itself.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice

internal class SaveSelectedDeviceCoroutine(
    private val controller: BluetoothReaderController,
    private val device: BluetoothReaderDevice
) {

    suspend fun invoke() {
        controller.listeners.forEach { it.onSelectedDeviceChanged(device) }
    }
}
