/*
 * Asks the repository to verify a password reset for the view model's mobile number and returns
 * whether the call succeeded. The loading flag is posted true before the call and false after it.
 * On success the result is posted and otpRequestTime is set sixty seconds ahead; on failure the
 * error is posted.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import com.brabeto.oepay.mportal.result.ApiResult
import org.threeten.bp.temporal.ChronoUnit

internal class ResendEmailCoroutine(private val viewModel: ForgetPasswordActivityViewModel) {
    suspend operator fun invoke(): Boolean {
        val mobileNumber = viewModel.mobileNumber.value
        viewModel.loading.postValue(true)
        // A null mobile number is sent as an empty string.
        val result = viewModel.repository.verifyPasswordReset(mobileNumber ?: "")
        viewModel.loading.postValue(false)
        return when (result) {
            is ApiResult.Success -> {
                viewModel.resetPasswordResult.postValue(result.value)
                viewModel.otpRequestTime = org.threeten.bp.OffsetDateTime.now().plus(
                    60000L,
                    ChronoUnit.MILLIS
                )
                true
            }
            is ApiResult.Failure -> {
                viewModel.error.postValue(result.error)
                false
            }
        }
    }
}
