package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Discards the registration through the API manager of the given [RegistrationRemoteDataSource].
 */
class DiscardRegistrationCoroutine(private val repository: RegistrationRemoteDataSource) {

    /**
     * Suspends until the discard request completes or fails.
     */
    suspend operator fun invoke(): ApiResult<Unit> {
        // Suspends until the manager invokes one of the two callbacks, each of which holds the
        // continuation and resumes it.
        return suspendCoroutine { continuation ->
            repository.registrationApiManager.discardRegistration(
                    CompletionBlock(continuation),
                    ErrorResultCallback(continuation))
        }
    }
}
