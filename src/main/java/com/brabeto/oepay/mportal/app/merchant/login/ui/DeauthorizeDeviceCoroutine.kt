/*
 * Runs the repository's forget-device call with the view model's loading flag true for its
 * duration, and posts the error to errorEvent when the result is a Failure.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class DeauthorizeDeviceCoroutine(private val viewModel: OwnerLoginViewModel) {
    suspend fun deauthorizeDevice() {
        viewModel.loading.setValue(true)
        val result = viewModel.loginRepository.forgetDevice()
        viewModel.loading.setValue(false)
        if (result is ApiResult.Failure) { viewModel.errorEvent.setValue(result.error) }
        viewModel.successEvent.setValue(Unit)
    }
}
