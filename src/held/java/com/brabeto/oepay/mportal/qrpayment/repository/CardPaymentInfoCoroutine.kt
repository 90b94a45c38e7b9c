/*
 * Turns the callback-based card payment info lookup on the service locator's API manager into a
 * suspending call, so a coroutine can wait for an ApiResult for one card payment id, delivered
 * through handlers built around its continuation.
 */
package com.brabeto.oepay.mportal.qrpayment.repository

import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * The instance keeps only the payment id, so each call to run starts a new request with the same
 * id.
 */
private class CardPaymentInfoCoroutine(private val cardPaymentId: String) {

    /**
     * Suspends until one handler resumes the continuation. The call passes no token or client
     * session.
     */
    suspend fun run() = suspendCoroutine<ApiResult<CardPaymentInfo>> { continuation ->
        ServiceLocator.cardPaymentApiManager.getCardPaymentInfo(
            token = null,
            clientSession = null,
            cardPaymentId = cardPaymentId,
            successHandler = TokenSuccessHandler(continuation),
            errorHandler = TokenErrorHandler(continuation))
    }
}
