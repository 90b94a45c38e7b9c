/*
 * Asks the repository for an auth code and shows loading during the call. A success is posted to
 * events and a failure is posted to error.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Requests an auth code for the new mobile number.
 */
@Suppress("ktlint")
internal class UpdateVerifyMobileRequestAuthCodeContinuation(
    private val _this: UpdateContactProfileViewModel,
) {
    suspend fun invokeSuspend(): Boolean {
        _this.loading.value = true
        val result = _this.merchantProfileRepository.syncTermByStatus()
        _this.loading.value = false
        return when (result) {
            is ApiResult.Success -> {
                _this.events.value = result.value
                // Only an explicit true returns true; a verified value of false or null yields
                // false.
                result.value.verified == true
            }
            is ApiResult.Failure -> {
                _this.error.value = result.error
                false
            }
        }
    }
}
