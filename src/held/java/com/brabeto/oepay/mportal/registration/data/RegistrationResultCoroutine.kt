package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class RegistrationResultCoroutine(private val remoteDataSource: RegistrationRemoteDataSource) :
    suspend (CoroutineScope) -> ApiResult<RegistrationResultApiBody, ApiDataError> {

    override suspend operator fun invoke(scope: CoroutineScope): ApiResult<RegistrationResultApiBody, ApiDataError> {

        // Language is resolved when the request starts. The result callback also receives this
        // object, not just the continuation.
        return suspendCoroutine { continuation ->

            remoteDataSource.registrationApiManager.enquireRegStatus(remoteDataSource.resolveLanguageOf(),
                RegistrationResultCallback(continuation,
                    this@RegistrationResultCoroutine),
                RegistrationResultErrorCallback(continuation))
        }

    }

}
