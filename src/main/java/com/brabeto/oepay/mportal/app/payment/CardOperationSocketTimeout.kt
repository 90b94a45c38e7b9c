package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationSocketTimeout(val fragment: AcceptPaymentFragment2) {

    /**
     * Socket timeout shows the same TransactionTapAgain screen, with the amount from
     * appLanguageManager.
     */
    suspend operator fun invoke() {
        fragment.bluetoothReaderController.requestScreen(
            BluetoothReaderScreen.TransactionTapAgain(
                fragment.appLanguageManager.resolveLanguage()
            )
        )
    }
}
