package com.brabeto.oepay.mportal.registration.data

import com.brabeto.mpcore.util.constantsmap.Language
import com.brabeto.oepay.mportal.result.ApiResult

import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until JobStatusCallback or ApplicationErrorCallback2 resumes it; remote.sdkLanguage is
 * read once, when the enquiry starts.
 */
suspend fun GetRegistrationStateSuspend(
    remote: RegistrationRemoteDataSource
): ApiResult<JobStatusResponse, Exception>
        = suspendCoroutine { cont -> remote.sdkLanguage
.let { language: Language -> remote.registrationApiManager
.enquireRegStatus(language,
JobStatusCallback(cont),
ApplicationErrorCallback2(cont)) } }
