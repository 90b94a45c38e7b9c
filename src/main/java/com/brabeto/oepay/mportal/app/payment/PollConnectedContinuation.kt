/*
 * Shows the card-reading reader screen in the language that appLanguageManager resolves. It builds
 * the screen first and then hands it to the Bluetooth reader controller.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class PollConnectedContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // The reading screen is built first, so appLanguageManager runs before
        // bluetoothReaderController.
        val reading =
            BluetoothReaderScreen.TransactionCardReading(
                fragment.appLanguageManager.resolveLanguage()
            )
        // requestScreen gets the prebuilt screen, so no further language lookup happens here.
        fragment
            .bluetoothReaderController
            .requestScreen(
                reading
            )
    }
}
