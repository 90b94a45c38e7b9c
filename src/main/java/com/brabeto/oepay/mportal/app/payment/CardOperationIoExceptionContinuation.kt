package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationIoExceptionContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // An I/O failure asks for another tap. bluetoothReaderController is called before
        // appLanguageManager.
        fragment.bluetoothReaderController
            .requestScreen(
                BluetoothReaderScreen.TransactionTapAgain(
                    fragment.appLanguageManager.resolveLanguage()
                )
            )
    }
}
