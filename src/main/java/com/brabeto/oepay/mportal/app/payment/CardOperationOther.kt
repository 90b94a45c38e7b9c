/*
 * Chooses which card reader screen to request after a card operation with a given response code.
 * Only the exact code "R50" gets TransactionInsufficientRv, and every other code gets
 * TransactionTapAgain.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationOther(
    val fragment: AcceptPaymentFragment2,
    val responseCode: String
) {

    suspend operator fun invoke() {

        // The match is exact and case-sensitive, so "r50" or " R50" falls through to the tap-again
        // screen.
        if (responseCode == "R50") {
            fragment.bluetoothReaderController.requestScreen(
                BluetoothReaderScreen.TransactionInsufficientRv(
                    fragment.appLanguageManager.resolveLanguage()
                )
            )
        } else {
            fragment.bluetoothReaderController.requestScreen(
                BluetoothReaderScreen.TransactionTapAgain(
                    fragment.appLanguageManager.resolveLanguage()
                )
            )
        }

    }
}
