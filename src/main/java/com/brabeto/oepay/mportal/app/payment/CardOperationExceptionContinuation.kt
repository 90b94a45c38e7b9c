package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationExceptionContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // This exception also shows the tap-again screen, with the background from
        // appLanguageManager.
        fragment
            .bluetoothReaderController
            .requestScreen(
                BluetoothReaderScreen.TransactionTapAgain(
                    fragment.appLanguageManager.resolveLanguage()
                )
            )
    }
}
