package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

private class ResendEmailCoroutine2(private val viewModel: UpdateContactInfoVerifyOldEmailFragmentViewModel) {
    suspend fun invokeSuspend(): Boolean {
        viewModel.isLoading.value = true
        val result = viewModel.repository.resendVerificationEmail()
        viewModel.isLoading.value = false
        when (result) {
            is ApiResult.Success -> {
                // The response is stored before the check, so it is kept even when refused.
                viewModel.verificationStatus.value = result.value
                // A false or null success returns false without setting error.
                if (result.value.success != true) {
                    return false
                }
                return true
            }
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
        return false
    }
}
