/*
 * Runs the scanned auth code through the repository while registered is true, then signals a
 * refresh on success or stores the error in registerError on failure.
 */
package com.brabeto.oepay.mportal.devicemanagement

import com.brabeto.oepay.mportal.result.ApiResult

suspend fun authenticateScannedDevice(viewModel: DeviceViewModel, authCode: String) {
    viewModel.registered.value = true

    val result = viewModel.repository.fetchDeviceByToken(authCode)

    viewModel.registered.value = false

    when (result) {
        is ApiResult.Success -> viewModel.refreshEvent.value = Unit
        is ApiResult.Failure -> viewModel.registerError.value = result.error
    }
}
