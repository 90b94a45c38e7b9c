/*
 * Loads the device list while saved is true, then publishes the list to devices on success or the
 * error to loadError on failure.
 */
package com.brabeto.oepay.mportal.devicemanagement

import com.brabeto.oepay.mportal.result.ApiResult

suspend fun fetchDevices(viewModel: DeviceViewModel) {
    viewModel.saved.value = true

    val result = viewModel.repository.fetchDevices()

    viewModel.saved.value = false

    when (result) {
        is ApiResult.Success -> viewModel.devices.value = result.value
        is ApiResult.Failure -> viewModel.loadError.value = result.error
    }
}
