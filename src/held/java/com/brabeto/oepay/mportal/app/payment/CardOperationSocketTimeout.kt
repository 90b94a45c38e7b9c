package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen

class CardOperationSocketTimeout(val fragment: AcceptPaymentFragment2) {

    /**
     * Socket timeout shows the same TransactionTapAgain screen, with the amount from
     * retryCardOperationStatus.
     */
    suspend operator fun invoke() {
        fragment.validateCardOperationInput().requestScreen(
            BluetoothReaderScreen.TransactionTapAgain(
                fragment.retryCardOperationStatus().transactionAmount()
            )
        )
    }
}
