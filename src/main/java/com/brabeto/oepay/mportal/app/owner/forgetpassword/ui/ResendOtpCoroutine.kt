/*
 * Requests a new reset activation code for the view model's mobile number and reports success as a
 * Boolean. Loading is posted true before the call and false after it. On success the code is
 * posted, any entered OTP is cleared and resendOtpAvailableAt is moved ahead by the server's
 * nextRequestWaitSec.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class ResendOtpCoroutine(private val viewModel: ForgetPasswordActivityViewModel) {
    suspend operator fun invoke(): Boolean {
        val mobileNumber = viewModel.mobileNumber.value
        viewModel.loading.postValue(true)
        val result = viewModel.repository.requestResetActivationCode(mobileNumber ?: "")
        viewModel.loading.postValue(false)
        return when (result) {
            is ApiResult.Success -> {
                viewModel.resetPasswordActivationCode.postValue(result.value)
                viewModel.otpCode.postValue(null)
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
