/*
 * Asks the fragment's card reader controller for the TransactionTapAgain screen, in the language
 * resolved at the moment of each call.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationUpdate(val fragment: AcceptPaymentFragment2) {


    suspend operator fun invoke() {

        fragment.bluetoothReaderController.requestScreen(
            BluetoothReaderScreen.TransactionTapAgain(
                fragment.appLanguageManager.resolveLanguage()
            )
        )
    }
}
