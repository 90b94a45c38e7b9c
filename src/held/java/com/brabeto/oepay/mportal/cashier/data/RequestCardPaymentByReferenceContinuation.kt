package com.brabeto.oepay.mportal.cashier.data

import kotlinx.coroutines.suspendCancellableCoroutine

class RequestCardPaymentByReferenceContinuation(
    private val cashierDataSource: CashierRemoteDataSource,
    private val reference: String,
) {
    /**
     * Sends only the reference, with the amount and the other argument set to null. Resumption
     * goes through the retry callbacks.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestCardPaymentByReference(): Result<CardPaymentTokenVo> =
        suspendCancellableCoroutine { continuation ->
            cashierDataSource.merchantApiManager.createPaymentToken(
                null,
                null,
                reference,
                CardTokenRetryCallback(continuation),
                ErrorRetryCallback(continuation)
            )
        }
}
