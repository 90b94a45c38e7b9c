/*
 * Asks the reader controller to show the tap-again screen in the resolved language.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationBadTapContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // bluetoothReaderController is read before resolveLanguage() runs, because the receiver is
        // evaluated first.
        fragment
            .bluetoothReaderController
            .requestScreen(
                BluetoothReaderScreen.TransactionTapAgain(
                    fragment.appLanguageManager.resolveLanguage()
                )
            )
    }
}
