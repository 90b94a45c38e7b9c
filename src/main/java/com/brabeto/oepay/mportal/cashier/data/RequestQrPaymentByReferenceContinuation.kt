/*
 * Wraps a callback-based payment QR code request by reference in a suspending call. The first two
 * arguments are null and the reference goes in the third slot. Both callback objects share the
 * continuation, and whichever resumes it ends the call.
 */
package com.brabeto.oepay.mportal.cashier.data

import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestQrPaymentByReferenceContinuation(
    private val cashierDataSource: RemoteDataSource,
    private val reference: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun requestQrPaymentByReference(): ApiResult<QrPaymentInfo> =
        suspendCancellableCoroutine { continuation ->
            cashierDataSource.merchantApiManager.generatePaymentQRCode(
                null,
                null,
                reference,
                QrCodeRetryCallback(continuation),
                ErrorRetryQrCallback(continuation)
            )
        }
}
