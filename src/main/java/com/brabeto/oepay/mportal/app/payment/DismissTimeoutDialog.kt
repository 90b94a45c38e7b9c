/*
 * Requests the TransactionTapAgain reader screen when invoked, and reads the language anew on each
 * call rather than storing it.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class DismissTimeoutDialog(val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        fragment.bluetoothReaderController.requestScreen(
            BluetoothReaderScreen.TransactionTapAgain(
                fragment.appLanguageManager.resolveLanguage()
            )
        )
    }
}
