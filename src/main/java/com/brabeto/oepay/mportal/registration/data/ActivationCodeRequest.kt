/*
 * Wraps requestActivationCode as a suspend call that sends dataSource.sdkLanguage. The coroutine
 * resumes through ResendCodeBlock or ErrorCallback, and both hold the continuation.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class ActivationCodeRequest(
    private val dataSource: RegistrationRemoteDataSource
) {
    suspend operator fun invoke(): ApiResult<RegistrationActivationCode> {
        return suspendCoroutine { continuation ->
            dataSource.registrationApiManager.requestActivationCode(
                dataSource.sdkLanguage, ResendCodeBlock(continuation), ErrorCallback(continuation))
        }
    }
}
