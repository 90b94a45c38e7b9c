/*
 * Pushes the given ReaderState to each listener's onScreenChanged on the caller's context, and
 * stores nothing.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import com.brabeto.oepay.mportal.app.cashier.settings.data.ReaderState

internal class SaveBatteryStatusCoroutine(
    private val controller: BluetoothReaderController,
    private val batteryStatus: ReaderState
) {

    suspend fun invoke() {
        controller.listeners.forEach { it.onScreenChanged(batteryStatus) }
    }
}
