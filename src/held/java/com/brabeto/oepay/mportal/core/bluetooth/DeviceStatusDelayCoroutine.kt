package com.brabeto.oepay.mportal.core.bluetooth

import kotlinx.coroutines.withTimeout

/**
 * Reads the current device status, giving up after one second.
 */
internal class DeviceStatusDelayCoroutine() {

    suspend fun invoke(): BluetoothReaderStatus {
        // On expiry this throws TimeoutCancellationException instead of returning a status.
        return withTimeout(1000) {
            DeviceStatusCoroutine().invoke()
        }
    }
}
