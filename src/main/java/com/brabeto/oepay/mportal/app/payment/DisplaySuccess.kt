/*
 * Passes a TransactionComplete screen, built by the caller, straight to the reader controller
 * unchanged whenever invoked.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class DisplaySuccess(
    val fragment: AcceptPaymentFragment2,
    val transactionComplete: BluetoothReaderScreen.TransactionComplete
) {
    suspend operator fun invoke() {
        fragment.bluetoothReaderController.requestScreen(transactionComplete)
    }
}
