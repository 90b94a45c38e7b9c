/*
 * Turns the callback-based resumption of a pending contact info update into a suspend call that
 * needs no request id.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

class ResumeContactInfoUpdate(private val dataSource: MerchantRepositoryImpl) {

    /**
     * Suspends until the continuation given to the verify blocks is resumed.
     */
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        dataSource.updateProfileApiManager.resumeUpdateContactInfoRequest(
            UpdateContactProfileVerifySuccessBlock(continuation),
            UpdateContactProfileVerifyErrorBlock(continuation)
        )
    }

}
