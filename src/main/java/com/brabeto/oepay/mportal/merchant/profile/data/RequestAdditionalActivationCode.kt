/*
 * Turns the callback-based request for an additional activation code into a suspend call keyed by
 * the request id.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

class RequestAdditionalActivationCode(
    private val dataSource: MerchantRepositoryImpl,
    private val requestId: Long
) {
    /**
     * Suspends until the continuation given to the Four handler pair is resumed.
     */
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        dataSource.updateProfileApiManager.requestAdditionalActivationCode(
            requestId,
            UpdateContactProfileSuccessHandlerFour(continuation),
            UpdateContactProfileErrorHandlerFour(continuation)
        )
    }
}
