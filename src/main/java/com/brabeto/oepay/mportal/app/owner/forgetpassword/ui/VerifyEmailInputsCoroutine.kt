/*
 * Calls verifyResetActivationCode for the view model's mobile number, posting loading around the
 * call, and returns true on success. Success posts the returned activation code and sets
 * resendOtpAvailableAt from its nextRequestWaitSec, while failure posts the error. Unlike the
 * resend path, it leaves otpCode untouched.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class VerifyEmailInputsCoroutine(private val viewModel: ForgetPasswordActivityViewModel) {
    suspend operator fun invoke(): Boolean {
        val mobileNumber = viewModel.mobileNumber.value
        viewModel.loading.postValue(true)
        val result = viewModel.repository.verifyResetActivationCode(mobileNumber ?: "")
        viewModel.loading.postValue(false)
        return when (result) {
            is ApiResult.Success -> {
                viewModel.resetPasswordActivationCode.postValue(result.value)
                viewModel.resendOtpAvailableAt =
                    org.threeten.bp.OffsetDateTime.now().plusSeconds(result.value.nextRequestWaitSec.toLong())
                true
            }
            is ApiResult.Failure -> {
                viewModel.error.postValue(result.error)
                false
            }
        }
    }
}
