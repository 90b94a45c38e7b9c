/*
 * Logs the disconnect request on every call, but makes the call itself only while Bluetooth is
 * enabled.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import pos.controller.i_2

internal class DisconnectDeviceCoroutine(private val service: BluetoothReaderService) {

     suspend fun disconnectDeviceCoroutine() {

        service.logManager.log("MoreFunCardReaderController#disconnectDevice()")
        if (service.isBluetoothEnabled()) {
            i_2.g()
        }
    }

}
