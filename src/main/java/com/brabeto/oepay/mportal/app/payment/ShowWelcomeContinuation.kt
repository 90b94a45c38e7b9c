/*
 * Shows the Welcome reader screen in the language resolved by appLanguageManager. It builds the
 * screen before asking the Bluetooth reader controller to display it.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class ShowWelcomeContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // The screen is built first, so appLanguageManager runs before
        // bluetoothReaderController.
        val backgroundColor =
            BluetoothReaderScreen.Welcome(
                fragment.appLanguageManager.resolveLanguage()
            )
        // The prebuilt Welcome screen is the only argument passed to requestScreen.
        fragment
            .bluetoothReaderController
            .requestScreen(
                backgroundColor
            )
    }
}
