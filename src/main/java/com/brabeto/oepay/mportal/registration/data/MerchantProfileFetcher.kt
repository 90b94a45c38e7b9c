package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile
import kotlin.coroutines.suspendCoroutine

/**
 * Requests the merchant profile and suspends until the success or error callback resumes it.
 */
internal class MerchantProfileFetcher(
    @JvmField val repository: RegistrationRemoteDataSource,
) {
    /**
     * Not cancellable: the caller waits until one callback resumes it, and a second resume throws
     * IllegalStateException.
     */
    suspend fun fetch(): ApiResult<MerchantRegistrationProfile> =
        suspendCoroutine { continuation ->
            repository.getMerchantApiManager().getMerchantProfile(
                EditMerchantProfileBlock(continuation, this),
                ErrorResumeCallback(continuation),
            )
        }
}
