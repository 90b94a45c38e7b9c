/*
 * Gets the card reader ready before a payment goes ahead. When a reconnect is flagged, the card
 * payment info is copied into the card operation view model and then reconnect is called. For
 * TYPE_11 operations, the code waits for a reader connection. It then keeps requesting the
 * transaction display until the controller reports that screen as current, enables polling on the
 * driver, and marks the screen ready. Every path ends by setting
 * PaymentPreparationCompleteTrigger.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.cardoperation.core.controller.CardOpService
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel.PaymentTrigger
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen
import com.brabeto.oepay.mportal.core.locale.Language2
import kotlinx.coroutines.withContext
import app.device.AbstractPollable
import java.math.BigDecimal

internal suspend fun AcceptPaymentEventHandler.setupObservers(language: Language2) {
    fragment.apply {
        // The label, transaction id and merchant id are all set before reconnect runs. If
        // cardPaymentInfo is null, each of them is set to null.
        if (viewModel.reconnectRequired.value == true) {
            cardOperationViewModel.apply {
                setLabel(viewModel.cardPaymentInfo.value?.oemReferenceNumber)
                setTransactionId(viewModel.cardPaymentInfo.value?.token)
                setMerchantId(viewModel.cardPaymentInfo.value?.ticket)
            }
            reconnect(this)
        }
        if (viewModel.operationType.value == CardOpService.ApplicationType.TYPE_11) {
            // This loop has no retry limit. Each pass runs setupObserversDelayOne on the IO
            // dispatcher and stops only once readerConnection is non-null.
            while (viewModel.readerConnection.value == null) {
                fragmentLogger.info("AcceptPaymentFragment waiting for MF67 connection......")
                withContext(dispatcherProvider.io()) {
                    setupObserversDelayOne()
                }

            }
            //force the reader screen to change to the transaction display
            val transactionScreen = BluetoothReaderScreen.TransactionDisplay(
                language2 = language,
                payAmount = requireNotNull(viewModel.payAmountText.value),
                amount = viewModel.amount.value.let {
                    // A null or zero amount becomes null. BigDecimal == uses equals, which also
                    // compares scale, so 0.00 is passed through unchanged.
                    if(it == null || it == BigDecimal.ZERO)
                        null
                    else
                        it
                }
            )
            bluetoothReaderController.requestScreen(
                transactionScreen
            )
            // The screens are compared with equals and the request is retried with no limit. Each
            // failed check logs a warning and runs setupObserversDelayTwo on IO before requesting
            // again.
            while(bluetoothReaderController.currentScreen !=transactionScreen) {
                fragmentLogger.warn("Set screen failed")
                withContext(dispatcherProvider.io()) {
                    setupObserversDelayTwo()
                }
                bluetoothReaderController.requestScreen(
                    transactionScreen
                )
            }
            // Only a driver that is an AbstractPollable is enabled. Any other driver is left as it
            // is, and the flow continues.
            val driver = framework().driver
            (driver as? AbstractPollable)?.setEnabled(true)
            // readerScreenReady is set before the trigger fires, so observers of the trigger
            // already see the screen as ready.
            viewModel.readerScreenReady.setValue(true)
            viewModel.trigger.setValue(PaymentTrigger.PaymentPreparationCompleteTrigger)
        } else {
            viewModel.trigger.setValue(PaymentTrigger.PaymentPreparationCompleteTrigger)
        }
    }
}
