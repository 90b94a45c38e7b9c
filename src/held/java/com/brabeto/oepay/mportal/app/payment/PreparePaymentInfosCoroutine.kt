package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel.PaymentTrigger
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Fetches the QR and the card payment details side by side. The QR details come first: a failed
 * one ends the flow in error. Card details that can't be had leave the choice of QR only.
 */
internal class PreparePaymentInfosCoroutine(
    private val viewModel: AcceptPaymentFragmentViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.checkSessionRefresh()) {
            viewModel.triggers.value = PaymentTrigger.SessionExpiredTrigger
            return
        }
        val qr = viewModel.getQrPaymentParamsAsync()
        val card = viewModel.cardPaymentParamsAsync()
        when (val qrResult = qr.await()) {
            is ApiResult.Success -> {
                viewModel.qrPaymentInfo.value = qrResult.value
                viewModel.triggers.value = PaymentTrigger.QrPaymentCheckCompleteTrigger
            }
            is ApiResult.Failure -> {
                card.cancel()
                viewModel.reportError(qrResult.error)
                viewModel.triggers.value = PaymentTrigger.ErrorTrigger
                return
            }
        }
        when (val cardResult = card.await()) {
            is ApiResult.Success -> {
                viewModel.cardPaymentInfo.value = cardResult.value
                viewModel.triggers.value = PaymentTrigger.PaymentPreparationCompleteTrigger
            }
            is ApiResult.Failure -> {
                viewModel.reportError(cardResult.error)
                viewModel.triggers.value = PaymentTrigger.CardPaymentInfoInvalidatedTrigger
            }
        }
    }
}
