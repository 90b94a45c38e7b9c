/*
 * Prepares the payment screen once per call: a session check first, then the QR and card requests,
 * with each outcome handed to the screen by setting the triggers value of
 * AcceptPaymentFragmentViewModel.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel.PaymentTrigger
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Fetches the QR and the card payment details side by side. A failed QR request ends the flow in
 * error; card details that can't be had are reported and left empty, for the screen to offer the
 * choice of retrying or QR only.
 */
internal class PreparePaymentInfosCoroutine(
    private val viewModel: AcceptPaymentFragmentViewModel
) {
    suspend operator fun invoke() {
        if (!viewModel.checkPaymentSession()) {
            viewModel.triggers.value = PaymentTrigger.SessionExpiredTrigger
            return
        }
        val qr = viewModel.getQrPaymentParamsAsync()
        // Both requests are obtained before either is awaited, so they are in flight together, and
        // the card result is awaited only once the QR result is known.
        val card = viewModel.cardPaymentParamsAsync()
        val qrResult = qr.await()
        if (qrResult is ApiResult.Failure) {
            card.cancel()
            viewModel.reportError(qrResult.error)
            viewModel.triggers.value = PaymentTrigger.ErrorTrigger
            return
        }
        viewModel.qrPaymentInfo.value = qrResult.getOrNull()
        when (val cardResult = card.await()) {
            is ApiResult.Success -> viewModel.cardPaymentInfo.value = cardResult.value
            is ApiResult.Failure -> viewModel.reportError(cardResult.error)
        }
        // Sent after a card failure as well, and cardPaymentInfo then keeps its earlier value.
        viewModel.triggers.value = PaymentTrigger.QrPaymentCheckCompleteTrigger
    }
}
