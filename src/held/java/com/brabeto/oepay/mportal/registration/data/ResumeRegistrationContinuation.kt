package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

/**
 * Not cancellable: the coroutine waits until one callback resumes it once.
 */
suspend fun RegistrationRemoteDataSource.resumeRegistrationData(registrationId: String) = suspendCoroutine<RegistrationData> { continuation ->
    val language = registrationLanguage
    registrationApiManager.resumeRegistration(registrationId, language, MerchantRegistrationCallback(continuation, this), ApplicationErrorHandler(continuation))
}
