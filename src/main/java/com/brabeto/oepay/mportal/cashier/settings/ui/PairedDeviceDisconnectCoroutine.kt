package com.brabeto.oepay.mportal.cashier.settings.ui

/**
 * Clears the selected reader by passing null to selectDevice.
 */
class PairedDeviceDisconnectCoroutine(
        private val fragment: BluetoothReaderSettingsFragment
) {

    suspend operator fun invoke() {
        fragment.bluetoothReaderController.selectDevice(null)
    }
}
