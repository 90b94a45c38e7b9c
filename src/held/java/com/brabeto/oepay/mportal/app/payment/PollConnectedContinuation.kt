package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class PollConnectedContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // The reading screen is built first, so retryCardOperationStatus runs before
        // validateCardOperationInput.
        val reading =
            BluetoothReaderScreen.TransactionCardReading(
                fragment.retryCardOperationStatus().background
            )
        fragment
            .validateCardOperationInput()
            .requestScreen(
                reading
            )
    }
}
