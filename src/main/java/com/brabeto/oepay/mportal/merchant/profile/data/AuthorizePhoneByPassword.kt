/*
 * Turns the callback-based phone authorization by password into a suspend call.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

class AuthorizePhoneByPassword(
    private val dataSource: MerchantRepositoryImpl,
    private val requestId: Long,
    private val password: String
) {
    /**
     * Stays suspended until the continuation passed to both handlers is resumed, and returns
     * whatever value it is resumed with.
     */
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        dataSource.updateProfileApiManager.authorizePhoneByPassword(
            requestId,
            password,
            UpdateContactProfileSuccessHandlerThree(continuation),
            UpdateContactProfileErrorHandlerThree(continuation)
        )
    }
}
