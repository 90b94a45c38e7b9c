/*
 * Turns the callback-based requestEmail call for a request id into a suspend call.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

class RequestEmailUpdate(
    private val dataSource: MerchantRepositoryImpl,
    private val requestId: Long
) {
    /**
     * Suspends until the continuation given to the One handler pair is resumed.
     */
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        dataSource.updateProfileApiManager.requestEmail(
            requestId,
            UpdateContactProfileSuccessHandlerOne(continuation),
            UpdateContactProfileErrorHandlerOne(continuation)
        )
    }
}
