/*
 * Runs one pairing attempt: listeners hear that pairing began, then the device is paired if
 * Bluetooth is ready, and every listener gets the outcome. Listener callbacks run on the callback
 * context, while the pairing work runs on the caller's context.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice
import kotlinx.coroutines.withContext

internal class PairDeviceCoroutine(
    private val controller: BluetoothReaderController,
    private val device: BluetoothReaderDevice
) {

    suspend fun invoke() {
        withContext(controller.appExecutors.callbackContext()) { controller.listeners.forEach { it.onPairing() } }
        val service = controller.bluetoothCardReaderController
        // If Bluetooth is not ready, the connection is reset and listeners get null, not a
        // pairing result.
        val success = if (!service.isBluetoothReady()) {
            controller.resetConnection()
            null
        } else service.pairDevice(device).also { result ->
            if (result == true) {
                controller.updateConnectedDevice(device)
                controller.selectDevice(device)
                controller.monitorConnection(device)
            }
        }
        controller.logManager.log("BluetoothReaderController#pairDevice(${device.name})")
        withContext(controller.appExecutors.callbackContext()) {
            controller.listeners.forEach {
                // Listeners get true, false, or null, where null means Bluetooth was not ready.
                it.onPairResult(success)
            }
        }
    }
}
