/*
 * Suspends while cardPaymentApiManager.updateCardPaymentInfo runs with a payment id and optional
 * card number, expiry date and holder name, returning ApiResult<Unit> from whichever callback
 * resumes the continuation.
 */
package com.brabeto.oepay.mportal.cashier.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class UpdateCardPaymentInfo(
    private val dataSource: RemoteDataSource,
    private val paymentId: Long,
    private val cardNumber: String?,
    private val expiryDate: String?,
    private val cardHolderName: String?
) {

    suspend operator fun invoke(): ApiResult<Unit> {
        // Null card fields are forwarded unchanged, and the coroutine resumes only when one of the
        // two callbacks holding the continuation resumes it.
        return suspendCancellableCoroutine { continuation ->
            dataSource.cardPaymentApiManager.updateCardPaymentInfo(
                paymentId,
                cardNumber,
                expiryDate,
                cardHolderName,
                VoidCallback(continuation),
                ErrorVoidCallback(continuation)
            )
        }
    }
}
