/*
 * Turns the callback-based resumeRegistration call into a suspending function that yields an
 * ApiResult<RegistrationResult>.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun RegistrationRemoteDataSource.resumeRegistrationData(registrationId: String) = suspendCoroutine<ApiResult<RegistrationResult>> { continuation ->
    val language = resolvedLanguage
    // The suspendCoroutine lambda has no receiver, so this is the RegistrationRemoteDataSource. It
    // is passed to the success callback along with the continuation.
    registrationApiManager.resumeRegistration(registrationId, language, MerchantRegistrationCallback(continuation, this), ApplicationErrorHandler(continuation))
}
