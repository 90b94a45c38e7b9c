package com.brabeto.oepay.mportal.app.payment

import java.math.BigDecimal
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.result.error.DetailedResultError
import com.brabeto.oepay.mportal.core.play.BackgroundCheckError
import com.brabeto.oepay.mportal.core.error.ApplicationFailure

/**
 * Builds the card payment params for the accept payment screen once all pre-payment checks pass.
 */
internal class CardPaymentParamsCoroutine(
    private val viewModel: AcceptPaymentFragmentViewModel
) {

    /**
     * Runs the pre-payment checks and, when there is something to pay and the configuration allows it, returns the
     * card payment params: the cached ones, or ones requested by amount or by voucher code.
     *
     * @return [ApiResult.Success] with null when payment is disabled or not needed, a failure when a check fails,
     * otherwise the card payment params.
     */
    suspend operator fun invoke(): ApiResult<CardPaymentInfo?> {
        // Return early if payment is not enabled
        if (viewModel.cardPaymentEnabled.value != true) return ApiResult.Success(null)

        // Return early if there is no amount or voucher code
        if (viewModel.voucherCode.value == null && (viewModel.amount.value == null ||
                    viewModel.amount.value == BigDecimal.ZERO)
        ) {
            // Payment is disabled here, so later calls return at the first check until it is
            // enabled again.
            viewModel.cardPaymentEnabled.value = false
            return ApiResult.Success(null)
        }

        if (!viewModel.checkPaymentSession()) return ApiResult.Failure(DetailedResultError("Session expired"))

        val paymentAmount = viewModel.amount.value
        val payText = viewModel.payText.value

        // Whether there is a voucher code or a positive amount to pay
        val needPayment = viewModel.voucherCode.value != null || paymentAmount != null && paymentAmount > BigDecimal.ZERO
        // A failed repository lookup counts as false, because getOrNull gives null for it.
        val needCardPaymentLock = viewModel.mportalRepository.hasPendingTransaction().getOrNull() == true
        val needAttestation = viewModel.mportalRepository.hasValidRecord().getOrNull() == true
        // This is false only when the phone's NFC reader is needed and the phone has none or has
        // it switched off.
        val validConfig = !(needAttestation &&
                (!viewModel.nfcController.isNfcSupported || !viewModel.nfcController.isNfcEnabled()))
        val needGetPendingTransaction = viewModel.mportalRepository.hasActiveRecord().getOrNull() == true
        val getPay = needPayment && validConfig

        // Run the remaining checks
        val checkBalanceSufficient = viewModel.isBackgroundCheckPassed()
        // Each failed check returns a different error type, so the caller can tell which check
        // stopped the payment.
        if (!checkBalanceSufficient) return ApiResult.Failure(BackgroundCheckError("Google Play services unavailable"))

        val checkBalanceEnough = viewModel.safetyNetResult.value == true

        if (!checkBalanceEnough) return ApiResult.Failure(ApplicationFailure("This device does not pass SafetyNet attestation"))

        // Mark the payment as processing
        viewModel.paymentProcessing.value = true
        // The processing flag is already set at this point, even when null is returned because
        // there is nothing to pay or the configuration is invalid.
        if (!getPay) return ApiResult.Success(null)

        // Reuse cached params, otherwise request them by amount or voucher code
        val bodyResponse: ApiResult<CardPaymentInfo> = with(viewModel) {
            // Cached params are returned even if the amount or voucher code has changed since they
            // were fetched.
            val currentInfo = cardPaymentInfo.value
            when {
                currentInfo != null -> {
                    ApiResult.Success(currentInfo)
                }
                else -> {
                    val currentVoucher = voucherCode.value
                    // A voucher code takes precedence over the amount.
                    if (currentVoucher == null) {
                        // getPay implies that with no voucher code the amount is non-null and
                        // positive, so requireNotNull does not throw here.
                        readerRepository.submitPay(requireNotNull(paymentAmount), payText)
                    } else {
                        readerRepository.fetchPay(currentVoucher)
                    }
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        return bodyResponse as ApiResult<CardPaymentInfo?>
    }
}
