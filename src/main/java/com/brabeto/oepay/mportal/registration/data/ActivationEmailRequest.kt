/*
 * Suspends until requestActivationEmail, sent with the data source's sdkLanguage, reports back
 * through ActivationEmailCallback or ApplicationErrorRetryCallback, each wrapping the
 * continuation.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class ActivationEmailRequest(
    private val dataSource: RegistrationRemoteDataSource
) {
    suspend operator fun invoke(): ApiResult<RequestActivationEmailResult> {
        // A continuation from suspendCoroutine must be resumed once only; a second resume throws
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            dataSource.registrationApiManager.requestActivationEmail(
                dataSource.sdkLanguage, ActivationEmailCallback(continuation), ApplicationErrorRetryCallback(continuation))
        }
    }
}
