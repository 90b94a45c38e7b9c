/*
 * Checks the verification code held in message against the server and returns true only when the
 * response says verified. It first clears verificationStatus on the UI context. When enabled is
 * true, a blank code fails locally before any fetch. Loading wraps the server call, and every
 * non-verified outcome writes error and returns false.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.mpcore.base.error.OwletError
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.withContext

suspend fun ContactVerificationViewModel.verifyContact(): Boolean {
    val code = message.value
    withContext(appExecutors.uiContext) {
        verificationStatus.postValue(null)
    }
    // when enabled, a failed local check skips the server call
    if (enabled.value == true && !validateNotBlank(code, verificationStatus)) {
        return false
    }
    loading.value = true
    val response = merchantProfileRepository.fetchTermByCodeAndDate(requireNotNull(code))
    loading.value = false
    when (response) {
        is ApiResult.Success -> {
            val verificationStatus = response.value
            // The response is published to events whether or not it reports verified.
            events.value = verificationStatus
            if (verificationStatus.verified == true) {
                return true
            }
            else {
                // A verified value of false or null is reported as an IncorrectPasswordError and
                // falls through to return false.
                error.value = OwletError(OwletError.ErrorCode.IncorrectPasswordError)
            }
        }
        is ApiResult.Failure -> {
            error.value = response.error
        }
    }
    return false
}
