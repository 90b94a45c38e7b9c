/*
 * Awaits the same requestEmail API call as RequestEmailUpdate, as a suspend call.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

class RequestMobileEmailUpdate(
    private val dataSource: MerchantRepositoryImpl,
    private val requestId: Long
) {
    /**
     * Differs from RequestEmailUpdate only in handing the continuation to the Five handler pair
     * instead of the One pair.
     */
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        dataSource.updateProfileApiManager.requestEmail(
            requestId,
            UpdateContactProfileSuccessHandlerFive(continuation),
            UpdateContactProfileErrorHandlerFive(continuation)
        )
    }
}
