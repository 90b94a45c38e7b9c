/*
 * Checks the mobile number held in the view model, submits it through the repository and reports
 * the outcome as a Boolean. The validation error is cleared on the UI context before any check. A
 * successful result goes to events and a failure goes to error.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.withContext

/**
 * Validates the entered mobile number and submits it.
 */
@Suppress("ktlint")
internal class UpdateInputMobileCollectAnswersContinuation(
    private val _this: UpdateContactInfoInputNewMobileViewModel,
) {
    suspend fun invokeSuspend(): Boolean {
        // The value is read once, so the same snapshot is validated and submitted.
        val mobile = _this.mobile.value
        withContext(_this.appExecutors.uiContext) {
            _this.validationError.value = null
        }
        // Both checks run only when mobileValid is true; otherwise the value goes straight to
        // submission.
        if (_this.mobileValid.value == true) {
            if (!_this.validateNotBlank(mobile, _this.validationError)) return false
            if (!_this.validateMatchesRegex(mobile, UpdateContactInfoInputNewMobileViewModel.digitsPattern, _this.validationError)) return false
        }
        _this.loading.value = true
        // requireNotNull throws IllegalArgumentException if mobile is null.
        val result = _this.merchantProfileRepository.fetchTermByCode(requireNotNull(mobile))
        _this.loading.value = false
        return when (result) {
            is ApiResult.Success -> {
                _this.events.value = result.value
                true
            }
            is ApiResult.Failure -> {
                _this.error.value = result.error
                false
            }
        }
    }
}
