package com.brabeto.oepay.mportal.app.cashier.ui

import com.brabeto.oepay.mportal.option.Option.BluetoothOption

internal class Mf67ConfigPairedDevicesCoroutine(private val outer: SecondaryClickListener) {
    operator fun invoke() {
        val pairedDevices = Mf67ConfigFragment.getBluetoothAdapter(outer.viewModel).bondedDevices
        Mf67ConfigFragment.getDevicesLiveData(outer.viewModel).value = null
        val devices = mutableListOf<BluetoothOption>()
        pairedDevices.forEachIndexed { index, device ->
            devices.add(BluetoothOption(index.toLong(), index.toLong(), device.name, device.address))
        }
        Mf67ConfigFragment.getDevicesLiveData(outer.viewModel).value = devices
    }
}
