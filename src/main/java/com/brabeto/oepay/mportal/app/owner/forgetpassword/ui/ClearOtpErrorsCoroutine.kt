/*
 * Clears the OTP, password and confirm-password error fields to null; its caller runs it on the
 * main thread.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

internal class ClearOtpErrorsCoroutine(private val viewModel: ForgetPasswordActivityViewModel) {
    suspend operator fun invoke() {
        viewModel.otpError.value = null
        viewModel.passwordError.value = null
        viewModel.confirmPasswordError.value = null
    }
}
