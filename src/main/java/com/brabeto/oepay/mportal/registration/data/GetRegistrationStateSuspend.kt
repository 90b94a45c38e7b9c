/*
 * Bridges the callback-based registration status enquiry into a suspend call yielding
 * ApiResult<RegistrationStage>.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.mpcore.util.constantsmap.Language
import com.brabeto.oepay.mportal.result.ApiResult

import com.brabeto.oepay.mportal.registration2.RegistrationStage
import kotlin.coroutines.suspendCoroutine

/**
 * Sends sdkLanguage with two callbacks holding cont; the caller stays suspended until one resumes
 * it.
 */
suspend fun GetRegistrationStateSuspend(
    remote: RegistrationRemoteDataSource
): ApiResult<RegistrationStage>
        = suspendCoroutine { cont -> remote.sdkLanguage
.let { language: Language -> remote.registrationApiManager
.enquireRegStatus(language,
JobStatusCallback(cont),
ApplicationErrorCallback2(cont)) } }
