package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.merchant.profile.edit.data.UploadMerchantDocumentError
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.withContext

/**
 * Validates the entered six-digit auth code and submits it, prefixed, for verification.
 */
@Suppress("ktlint")
private class UpdateVerifyMobileCollectAnswersContinuation(
    private val _this: UpdateContactInfoVerifyNewMobileFragmentViewModel,
) {
    suspend fun invokeSuspend(): Boolean {
        val authCode = _this.mobile.a()
        val contact = _this.email.a()
        withContext(_this.dispatcherProvider.main()) {
            _this.status.b(null)
        }
        if (_this.enabled.a() == true) {
            if (!_this.setValueFrom(authCode, _this.status)) return false
            // The code must be exactly six digits, such as "123456".
            if (!_this.setStringValueFrom(authCode, Regex("\\d{6}"), _this.status)) return false
        }
        // For example, contact "x" and code "123456" give "x123456". Kotlin writes a null value
        // here as the text "null".
        val code = "${contact}${authCode}"
        _this.loading.a(true)
        val result = _this.accountTermRepository.fetchTermByCodeRange(code)
        _this.loading.a(false)
        return when (result) {
            is ApiResult.Success -> {
                _this.resultLiveData.a(result.value)
                // A successful call alone is not enough. verified must be exactly true, and false
                // or null is reported as UploadMerchantDocumentError.
                if (result.value.verified == true) {
                    true
                } else {
                    _this.error.a(UploadMerchantDocumentError())
                    false
                }
            }
            is ApiResult.Failure -> {
                _this.error.a(result.error)
                false
            }
        }
    }
}
