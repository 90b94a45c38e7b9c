package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

/**
 * Only one of the two blocks may resume the continuation, as a second resume throws. The wait
 * ignores cancellation, and function receives this object.
 */
class MerchantProfileSuspendFunction(
    private val dataSource: RegistrationRemoteDataSource,
    private val request: MerchantCategory,
    private val listener: BusinessType,
    private val key: String
) {
    // Bridges the callback-based API call into a suspending result.
    suspend operator fun invoke(): Any? = suspendCoroutine { continuation ->
        dataSource.registrationApiManager.getMerchantProfile(
            MerchantRegistrationBlock(
                sub = continuation,
                function = this
            ),
            BankInfoErrorBlock(continuation)
        )
    }
}
