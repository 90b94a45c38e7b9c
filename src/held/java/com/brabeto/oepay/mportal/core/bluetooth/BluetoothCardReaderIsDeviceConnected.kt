package com.brabeto.oepay.mportal.core.bluetooth

import app.nfc.reader.NfcService

/**
 * Checks whether the Bluetooth card reader is connected.
 */

fun isDeviceConnected(): Boolean {
    // Queries the reader state on every call; nothing is cached here.
    return NfcService.getInstance().isBluetoothReaderOnline()
}
