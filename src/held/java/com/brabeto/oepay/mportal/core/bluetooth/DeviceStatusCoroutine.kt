/*
 * Passes the call's raw result through BluetoothReaderStatus.fromResult and keeps no state between
 * calls.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import app.nfc.reader.d_2

/**
 * Reads the current device status.
 */
internal class DeviceStatusCoroutine() {

    suspend fun invoke(): BluetoothReaderStatus {
        return BluetoothReaderStatus.fromResult(d_2.b().a())
    }
}
