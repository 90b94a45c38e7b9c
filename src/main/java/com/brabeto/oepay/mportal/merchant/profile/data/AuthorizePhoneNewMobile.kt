/*
 * Turns the callback-based authorizePhone request for a new mobile number into a suspend call.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

class AuthorizePhoneNewMobile(
    private val dataSource: MerchantRepositoryImpl,
    private val requestId: Long,
    private val phoneNumber: String
) {
    /**
     * Suspends until the continuation given to the Six handler pair is resumed; the phone number
     * is passed through with the request id.
     */
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        dataSource.updateProfileApiManager.authorizePhone(
            requestId,
            phoneNumber,
            UpdateContactProfileSuccessHandlerSix(continuation),
            UpdateContactProfileErrorHandlerSix(continuation)
        )
    }
}
