package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class ShowWelcomeContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // The screen is built first, so retryCardOperationStatus runs before
        // validateCardOperationInput.
        val backgroundColor =
            BluetoothReaderScreen.Welcome(
                fragment.retryCardOperationStatus().background
            )
        fragment
            .validateCardOperationInput()
            .requestScreen(
                backgroundColor
            )
    }
}
