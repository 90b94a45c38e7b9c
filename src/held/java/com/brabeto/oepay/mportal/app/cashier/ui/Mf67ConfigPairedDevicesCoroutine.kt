/*
 * Rebuilds the device list from the Bluetooth adapter's bonded devices, wrapping each one in a
 * BluetoothOption whose two numeric fields both take its iteration index, and publishes the list
 * to devicesLiveData.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import com.brabeto.oepay.mportal.option.Option.BluetoothOption

internal class Mf67ConfigPairedDevicesCoroutine(private val outer: SecondaryClickListener) {
    operator fun invoke() {
        val pairedDevices = outer.viewModel.bluetoothAdapter.bondedDevices
        // Observers receive a null value before the new list arrives.
        outer.viewModel.devicesLiveData.value = null
        val devices = mutableListOf<BluetoothOption>()
        pairedDevices.forEachIndexed { index, device ->
            devices.add(BluetoothOption(index.toLong(), index.toLong(), device.name, device.address))
        }
        outer.viewModel.devicesLiveData.value = devices
    }
}
