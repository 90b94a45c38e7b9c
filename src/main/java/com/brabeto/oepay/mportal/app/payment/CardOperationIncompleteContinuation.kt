/*
 * Requests the TransactionTapAgain reader screen, labelled with the language that
 * appLanguageManager resolves.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationIncompleteContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // The receiver comes first: the controller is fetched, then the language is resolved, then
        // the screen is requested.
        fragment
            .bluetoothReaderController
            .requestScreen(
                BluetoothReaderScreen.TransactionTapAgain(
                    fragment.appLanguageManager.resolveLanguage()
                )
            )
    }
}
