/*
 * Wraps a callback-based card payment token request for an amount in a suspending call. The amount
 * and optional reference fill the first two slots and the third is null. The continuation goes to
 * both callback objects, so the call returns only when one of them resumes it.
 */
package com.brabeto.oepay.mportal.cashier.data

import java.math.BigDecimal
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestCardPaymentContinuation(
    private val cashierDataSource: RemoteDataSource,
    private val amount: BigDecimal,
    private val reference: String?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun requestCardPayment(): ApiResult<CardPaymentInfo> =
        suspendCancellableCoroutine { continuation ->
            cashierDataSource.cardPaymentApiManager.createPaymentToken(
                amount,
                reference,
                null,
                CardTokenCallback(continuation),
                ErrorCallback(continuation)
            )
        }
}
