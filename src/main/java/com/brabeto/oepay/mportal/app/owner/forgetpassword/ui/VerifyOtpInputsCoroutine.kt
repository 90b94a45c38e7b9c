/*
 * Validates whichever of the OTP, password and confirmation fields are enabled, then submits the
 * password reset and returns whether it succeeded. The inputs are read once at the start and the
 * errors are cleared on the main thread. Each check stops at the first failure and leaves its
 * error in the matching field. resetPasswordWithCode is called with the prefixed activation code
 * only after every enabled check passes.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VerifyOtpInputsCoroutine(private val viewModel: ForgetPasswordActivityViewModel) {
    suspend operator fun invoke(): Boolean {
        // The values are read once up front, so edits made during validation or the request do not
        // change this submission.
        val mobileNumber = viewModel.mobileNumber.value
        val activationCodePrefix =
            viewModel.resetPasswordActivationCode.value?.actCodePrefix
        val otpCode = viewModel.otpCode.value
        val password = viewModel.password.value
        val confirmPassword = viewModel.confirmPassword.value
        // Field errors are cleared on the main thread before validating again
        withContext(Dispatchers.Main) {
            ClearOtpErrorsCoroutine(viewModel).invoke()
        }
        // A null or false enabled flag skips the check, so disabled fields are never validated.
        if (viewModel.otpInputEnabled.value == true) {
            if (!viewModel.validateMatchesRegex(
                    otpCode,
                    ForgetPasswordActivityViewModel.sixDigitRegex,
                    viewModel.otpError
                )
            ) {
                return false
            }
        }
        if (viewModel.passwordInputEnabled.value == true) {
            if (!viewModel.validateNotBlank(password, viewModel.passwordError)) {
                return false
            }
            if (!viewModel.validateMatchesRegex(
                    password,
                    ForgetPasswordActivityViewModel.passwordRegex,
                    viewModel.passwordError
                )
            ) {
                return false
            }
        }
        if (viewModel.submitEnabled.value == true) {
            if (!viewModel.validateNotBlank(confirmPassword, viewModel.confirmPasswordError)) {
                return false
            }
            if (!viewModel.validateSuspending(
                    {
                        OtpMatchCheckCoroutine(
                            confirmPassword,
                            password
                        ).invoke()
                    },
                    viewModel.confirmPasswordError
                )
            ) {
                return false
            }
        }
        // The full activation code is the server-issued prefix followed by the entered OTP
        val activationCode = "$activationCodePrefix$otpCode"
        viewModel.loading.postValue(true)
        // A null mobile number or password is sent as an empty string.
        val result =
            viewModel.repository.resetPasswordWithCode(mobileNumber ?: "", password ?: "", activationCode)
        viewModel.loading.postValue(false)
        // Success causes no state change here; only a failure posts to error.
        return when (result) {
            is ApiResult.Success -> true
            is ApiResult.Failure -> {
                viewModel.error.postValue(result.error)
                false
            }
        }
    }
}
