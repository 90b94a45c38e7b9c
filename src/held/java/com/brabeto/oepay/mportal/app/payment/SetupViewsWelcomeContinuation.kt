package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class SetupViewsWelcomeContinuation(private val fragment: AcceptPaymentFragment2) {

    suspend operator fun invoke() {
        // bluetoothReaderController runs before appLanguageManager, because Kotlin
        // evaluates the receiver before the argument.
        fragment
            .bluetoothReaderController
            .requestScreen(
                BluetoothReaderScreen.Welcome(
                    fragment.appLanguageManager.resolveLanguage()
                )
            )
    }
}
