package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Requests an auth code for the new mobile number.
 */
@Suppress("ktlint")
private class UpdateVerifyMobileRequestAuthCodeContinuation(
    private val _this: UpdateContactInfoVerifyNewMobileFragmentViewModel,
) {
    suspend fun invokeSuspend(): Boolean {
        _this.loading.a(true)
        val result = _this.accountTermRepository.syncTermByStatus()
        _this.loading.a(false)
        return when (result) {
            is ApiResult.Success -> {
                // The result is stored whether or not it is verified.
                _this.resultLiveData.a(result.value)
                // Unverified or null gives false without setting error, unlike the verify step.
                result.value.verified == true
            }
            is ApiResult.Failure -> {
                _this.error.a(result.error)
                false
            }
        }
    }
}
