package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationIoExceptionContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // An I/O failure asks for another tap. validateCardOperationInput is called before
        // retryCardOperationStatus.
        fragment.validateCardOperationInput()
            .requestScreen(
                BluetoothReaderScreen.TransactionTapAgain(
                    fragment.retryCardOperationStatus().background
                )
            )
    }
}
