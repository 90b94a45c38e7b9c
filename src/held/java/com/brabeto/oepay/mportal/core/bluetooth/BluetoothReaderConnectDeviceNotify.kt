/*
 * Invokes onBluetoothDisabled on each listener registered with the controller.
 */
package com.brabeto.oepay.mportal.core.bluetooth

internal fun notifyDeviceConnected(controller: BluetoothReaderController) {
    controller.listeners.forEach {
        it.onBluetoothDisabled()
    }
}
