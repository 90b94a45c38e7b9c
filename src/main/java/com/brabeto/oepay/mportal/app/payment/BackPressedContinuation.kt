/*
 * Shows the Welcome reader screen in the resolved language when invoked.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class BackPressedContinuation(private val activity: AcceptPaymentActivity) {

    suspend operator fun invoke() {
        // setupFab() runs before hasSearchView(), since Kotlin evaluates the receiver first.
        activity.setupFab().requestScreen(
            BluetoothReaderScreen.Welcome(
                activity.hasSearchView().resolveLanguage()
            )
        )
    }
}
