package com.brabeto.oepay.mportal.cashier.data

import java.math.BigDecimal
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestCardPaymentContinuation(
    private val cashierDataSource: CashierRemoteDataSource,
    private val amount: BigDecimal,
    private val reference: String,
) {
    /**
     * Suspends until one of the two callbacks resumes the continuation. Amount and reference are
     * sent, and the third argument is null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestCardPayment(): Result<CardPaymentTokenVo> =
        suspendCancellableCoroutine { continuation ->
            cashierDataSource.merchantApiManager.createPaymentToken(
                amount,
                reference,
                null,
                CardTokenCallback(continuation),
                ErrorCallback(continuation)
            )
        }
}
