/*
 * Turns the callback-based email status enquiry for a request id into a suspend call.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

class EnquireEmailStatus(
    private val dataSource: MerchantRepositoryImpl,
    private val requestId: Long
) {
    /**
     * Suspends until the continuation given to the Two handler pair is resumed.
     */
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        dataSource.updateProfileApiManager.enquireEmailStatus(
            requestId,
            UpdateContactProfileSuccessHandlerTwo(continuation),
            UpdateContactProfileErrorHandlerTwo(continuation)
        )
    }
}
