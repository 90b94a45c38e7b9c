/*
 * Yields the QR payment info for a payment. When QR payment is off, the result is a null success.
 * When the session check fails, the result is a failure. Otherwise it returns the cached info or a
 * new submission to the reader repository, which uses the voucher code alone when one is set.
 */
package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.result.error.DetailedResultError

internal class QrPaymentParamsJob(
    private val viewModel: AcceptPaymentFragmentViewModel,
) {

    suspend fun run() : ApiResult<QrPaymentInfo?> {
        // Anything but true, null included, counts as disabled, so the job succeeds with no info.
        if (viewModel.qrPaymentEnabled.value != true
        ) return ApiResult.Success(null)
        // A payment is taken only while a signed-in session holds.
        val enabled = viewModel.checkPaymentSession()
        if (!enabled) return ApiResult.Failure(DetailedResultError("Session expired"))
        viewModel.loading.postValue(true)
        val qrPaymentInfo = viewModel.qrPaymentInfo.value
        if (qrPaymentInfo != null) return ApiResult.Success(qrPaymentInfo)
        val amount = viewModel.amount.value
        val shopName = viewModel.payText.value
        val posName = viewModel.voucherCode.value
        val result: ApiResult<QrPaymentInfo> = if (posName == null) {
            viewModel.readerRepository.submitPayment(amount, shopName)
        } else {
            val posResult = viewModel.readerRepository.submitPayment(posName)
            // The amount is taken from the reader response; a failed result posts null into
            // amount.
            viewModel.amount.postValue(posResult.getOrNull()?.amount)
            posResult
        }
        val paymentInfo = result.getOrNull()
        // The shop's name is published only when present; a missing one leaves the previous value
        // in place.
        paymentInfo?.shopName?.let { viewModel.shopName.postValue(it) }
        // The cast only widens the type argument to nullable, and generics are erased at runtime,
        // so it cannot throw.
        @Suppress("UNCHECKED_CAST")
        return result as ApiResult<QrPaymentInfo?>
    }
}
