package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.withContext

/**
 * Validates the entered mobile number and submits it.
 */
@Suppress("ktlint")
private class UpdateInputMobileCollectAnswersContinuation(
    private val _this: UpdateContactInfoInputNewMobileFragmentViewModel,
) {
    suspend fun invokeSuspend(): Boolean {
        val mobile = _this.mobile.a()
        // The previous status is cleared on the main dispatcher before any check runs.
        withContext(_this.dispatcherProvider.main()) {
            _this.status.b(null)
        }
        // Both checks run only when enabled is exactly true; false or null skips them.
        if (_this.enabled.a() == true) {
            if (!_this.setValueFrom(mobile, _this.status)) return false
            if (!_this.setStringValueFrom(mobile, UpdateContactInfoInputNewMobileFragmentViewModel.digitsPattern, _this.status)) return false
        }
        _this.loading.a(true)
        // requireNotNull throws if mobile is null, which can happen when the checks were skipped.
        val result = _this.accountTermRepository.fetchTermByCode(requireNotNull(mobile))
        _this.loading.a(false)
        return when (result) {
            is ApiResult.Success -> {
                _this.resultLiveData.a(result.value)
                true
            }
            is ApiResult.Failure -> {
                _this.error.a(result.error)
                false
            }
        }
    }
}
