package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until a callback resumes it; resuming twice throws IllegalStateException.
 */
suspend fun RegistrationRemoteDataSource.allOptionData() = suspendCoroutine<GetAllListData2Result> { continuation ->
    val language = registrationLanguage
    registrationApiManager.getAllListData2(language, MerchantDataCallback(continuation), ApplicationErrorNotifier(continuation))
}
