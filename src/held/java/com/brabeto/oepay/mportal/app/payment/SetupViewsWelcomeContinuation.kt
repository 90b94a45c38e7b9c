package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class SetupViewsWelcomeContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // validateCardOperationInput runs before retryCardOperationStatus, because Kotlin
        // evaluates the receiver before the argument.
        fragment
            .validateCardOperationInput()
            .requestScreen(
                BluetoothReaderScreen.Welcome(
                    fragment.retryCardOperationStatus().background
                )
            )
    }
}
