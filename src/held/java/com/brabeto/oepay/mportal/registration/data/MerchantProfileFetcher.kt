package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

/**
 * Requests the merchant profile and suspends until the success or error callback resumes it.
 */
internal class MerchantProfileFetcher(
    private val repository: RegistrationRemoteDataSource,
) {
    /**
     * Not cancellable: the caller waits until one callback resumes it, and a second resume throws
     * IllegalStateException.
     */
    suspend fun fetch(): MerchantProfilePojo =
        suspendCoroutine { continuation ->
            repository.getMerchantApiManager().getMerchantProfile(
                EditMerchantProfileBlock(continuation, this),
                ContactErrorBlock(continuation),
            )
        }
}
