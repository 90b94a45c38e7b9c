/*
 * Checks a six-digit auth code, appends it to the email value and sends the joined string to the
 * repository. It returns true only when the reply is marked verified. The status is cleared on the
 * UI context before any check, and loading is set around the repository call.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.merchant.profile.edit.data.UploadMerchantDocumentError
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.withContext

/**
 * Validates the entered six-digit auth code and submits it, prefixed, for verification.
 */
@Suppress("ktlint")
internal class UpdateVerifyMobileCollectAnswersContinuation(
    private val _this: UpdateContactProfileViewModel,
) {
    suspend fun invokeSuspend(): Boolean {
        val authCode = _this.mobile.value
        val contact = _this.email.value
        withContext(_this.appExecutors.uiContext) {
            _this.status.value = null
        }
        // Validation runs only when enabled is true.
        if (_this.enabled.value == true) {
            if (!_this.validateNotBlank(authCode, _this.status)) return false
            if (!_this.validateMatchesRegex(authCode, Regex("\\d{6}"), _this.status)) return false
        }
        // Example: contact "ab" and authCode "123456" give "ab123456". A null contact is templated
        // as the text "null".
        val code = "${contact}${authCode}"
        _this.loading.value = true
        val result = _this.merchantProfileRepository.fetchTermByCodeRange(code)
        _this.loading.value = false
        return when (result) {
            is ApiResult.Success -> {
                _this.events.value = result.value
                // A success whose verified flag is false or null is still posted to events, but it
                // sets an UploadMerchantDocumentError and returns false.
                if (result.value.verified == true) {
                    true
                } else {
                    _this.error.value = UploadMerchantDocumentError()
                    false
                }
            }
            is ApiResult.Failure -> {
                _this.error.value = result.error
                false
            }
        }
    }
}
