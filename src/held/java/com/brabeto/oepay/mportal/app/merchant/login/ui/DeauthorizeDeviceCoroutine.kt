package com.brabeto.oepay.mportal.app.merchant.login.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class DeauthorizeDeviceCoroutine(private val viewModel: OwnerLoginFragmentViewModel) {
    suspend fun deauthorizeDevice() {
        // Loading is switched off before either outcome event is posted.
        viewModel.loading.a(true)
        val result = viewModel.loginRepository.forgetDevice()
        viewModel.loading.a(false)
        // A failure posts its error, and successEvent is still posted afterwards.
        if (result is ApiResult.Failure) { viewModel.errorEvent.a(result.error) }
        viewModel.successEvent.a(Unit)
    }
}
