/*
 * Only republishes the controller's current foundDevices to every listener and changes no
 * controller state itself.
 */
package com.brabeto.oepay.mportal.core.bluetooth

internal class RemovePairedDeviceCoroutine(private val controller: BluetoothReaderController) {

    suspend fun invoke() {
        controller.listeners.forEach { it.onDevicesChanged(controller.foundDevices) }
    }
}
