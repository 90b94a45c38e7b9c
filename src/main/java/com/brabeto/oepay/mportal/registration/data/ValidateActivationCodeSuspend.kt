/*
 * Turns the callback-based activation-code submission into a suspend call returning
 * ApiResult<RegistrationActivationCodeResponse>.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult

import kotlin.coroutines.suspendCoroutine

/**
 * Sends the code with sdkLanguage; suspends until either callback resumes cont.
 */
suspend fun ValidateActivationCodeSuspend(
    remote: RegistrationRemoteDataSource,
    activationCode: String
): ApiResult<RegistrationActivationCodeResponse>
        = suspendCoroutine { cont -> remote.registrationApiManager.sendActivationCode(
remote.sdkLanguage,
activationCode,
AuthorizeDeviceCallback(cont),
FailureResumeCallback(cont)) }
