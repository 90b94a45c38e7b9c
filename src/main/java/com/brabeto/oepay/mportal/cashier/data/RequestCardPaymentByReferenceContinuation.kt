/*
 * Wraps a callback-based card payment token request by reference in a suspending call. The first
 * two arguments are null and the reference goes in the third slot. The continuation is handed to
 * both callback objects, so the call returns only when one of them resumes it.
 */
package com.brabeto.oepay.mportal.cashier.data

import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestCardPaymentByReferenceContinuation(
    private val cashierDataSource: RemoteDataSource,
    private val reference: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun requestCardPaymentByReference(): ApiResult<CardPaymentInfo> =
        suspendCancellableCoroutine { continuation ->
            cashierDataSource.cardPaymentApiManager.createPaymentToken(
                null,
                null,
                reference,
                CardTokenRetryCallback(continuation),
                ErrorRetryCallback(continuation)
            )
        }
}
