/*
 * Passes its one device to the fragment's bluetoothReaderController.selectDevice each time it is
 * invoked from a coroutine.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice

class PairedDeviceToggleCoroutine(
        private val fragment: BluetoothReaderSettingsFragment,
        private val device: BluetoothReaderDevice
) {

    suspend operator fun invoke() {
        fragment.bluetoothReaderController.selectDevice(device)
    }
}
