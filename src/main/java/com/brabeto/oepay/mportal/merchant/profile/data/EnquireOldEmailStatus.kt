/*
 * Awaits the same enquireEmailStatus API call as EnquireEmailStatus, as a suspend call.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import kotlin.coroutines.suspendCoroutine

class EnquireOldEmailStatus(
    private val dataSource: MerchantRepositoryImpl,
    private val requestId: Long
) {
    /**
     * Differs from EnquireEmailStatus only in handing the continuation to the Seven handler pair.
     */
    suspend operator fun invoke(): Any = suspendCoroutine<Any> { continuation ->
        dataSource.updateProfileApiManager.enquireEmailStatus(
            requestId,
            UpdateContactProfileSuccessHandlerSeven(continuation),
            UpdateContactProfileErrorHandlerSeven(continuation)
        )
    }
}
