package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Requests the profile image and suspends until the success or error callback resumes it.
 */
internal class ProfileImageFetcher(
    private val repository: RegistrationRemoteDataSource,
) {
    /**
     * Not cancellable: the caller waits for one callback, and a second resume throws
     * IllegalStateException.
     */
    suspend fun fetch(): ApiResult<ByteArray> =
        suspendCoroutine { continuation ->
            repository.getRegistrationApiManager().getProfileImage(
                DecodedStringCallback(continuation),
                ErrorResultCallback(continuation),
            )
        }
}
