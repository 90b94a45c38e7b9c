package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult

import kotlin.coroutines.suspendCoroutine

/**
 * Sends the stored registrationToken with the code, then suspends until either callback resumes
 * the coroutine.
 */
suspend fun ValidateActivationCodeSuspend(
    remote: RegistrationRemoteDataSource,
    activationCode: String
): ApiResult<RegistrationSendActivationCodeResponse, Exception>
        = suspendCoroutine { cont -> remote.registrationApiManager.sendActivationCode(
remote.registrationToken,
activationCode,
ActivationCodeResumeCallback(cont),
ActivationCodeErrorCallback(cont)) }
