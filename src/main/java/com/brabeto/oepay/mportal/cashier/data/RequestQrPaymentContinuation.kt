/*
 * Wraps a callback-based payment QR code request in a suspending call. A nullable amount and
 * reference fill the first two slots and the third is null. The continuation goes to both callback
 * objects, so the call returns only when one of them resumes it.
 */
package com.brabeto.oepay.mportal.cashier.data

import java.math.BigDecimal
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestQrPaymentContinuation(
    private val cashierDataSource: RemoteDataSource,
    private val amount: BigDecimal?,
    private val reference: String?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun requestQrPayment(): ApiResult<QrPaymentInfo> =
        suspendCancellableCoroutine { continuation ->
            cashierDataSource.merchantApiManager.generatePaymentQRCode(
                amount,
                reference,
                null,
                QrCodeCallback(continuation),
                ErrorQrCallback(continuation)
            )
        }
}
