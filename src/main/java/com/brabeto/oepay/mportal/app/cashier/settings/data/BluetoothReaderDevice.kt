package com.brabeto.oepay.mportal.app.cashier.settings.data

/**
 * A Bluetooth card reader the phone has found or paired: its name, address and device class.
 */
data class BluetoothReaderDevice(val name: String?, val mac: String?, val bluetoothClass: String?)
