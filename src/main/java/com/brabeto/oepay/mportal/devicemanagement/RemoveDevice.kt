/*
 * Asks the repository to remove a device while removed is true; on success it drops that device
 * from the current list, and on failure it stores the error in removeError.
 */
package com.brabeto.oepay.mportal.devicemanagement

import com.brabeto.oepay.mportal.result.ApiResult

suspend fun removeDevice(viewModel: DeviceViewModel, device: Device) {
    viewModel.removed.value = true

    val result = viewModel.repository.removeDevice(device)

    viewModel.removed.value = false

    when (result) {
        is ApiResult.Success -> {
            // A null list counts as empty, and remove drops only the first equal element, or
            // nothing if the device is absent.
            val devices = viewModel.devices.value ?: emptyList()
            val removableDevices = devices.toMutableList()
            removableDevices.remove(device)

            viewModel.devices.value = removableDevices
        }
        is ApiResult.Failure -> viewModel.removeError.value = result.error
    }
}
