/*
 * Builds a coroutine body that asks the repository for the registration result. On success it
 * publishes the summary and copies the registration state, additional info and reference code into
 * the shared cached config. On failure it publishes the error instead. acknowledged is set true
 * before the request and false after it returns.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui

import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope

fun enquireResult(viewModel: RegistrationResultFragmentViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.acknowledged.value = true
    when (val result = viewModel.repository.enquireResult()) {
        is ApiResult.Success -> {
            viewModel.summary.value = result.value
            val registrationData = ApplicationData.getInstance().cachedConfig
            registrationData.registrationState = result.value.registrationState
            registrationData.updateFromRegQAInfo(result.value.additionalInfo)
            registrationData.refCode = result.value.referenceCode
        }
        is ApiResult.Failure -> {
            viewModel.error.value = result.error
        }
    }
    viewModel.acknowledged.value = false
}
