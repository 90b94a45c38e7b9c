/*
 * Pushes a reader screen's display parameters to the NFC service's setScreen call, logging before
 * and after, and returns the service's success flag.
 */
package com.brabeto.oepay.mportal.core.bluetooth

import app.nfc.reader.NfcService

fun setDeviceScreen(
    controller: BluetoothCardReaderController,
    screen: BluetoothReaderScreen
): Boolean {
    val param = screen.screenDisplayParams
    controller.logManager.log(
        logMessage = " --- set screen (HKCardShow) before ${screen.javaClass.simpleName}"
    )
    // Screen elements are converted with toSdkElement, keeping their list order.
    val result = NfcService.getInstance().setScreen(
        param.timeout,
        param.beepCode,
        param.ledPattern,
        param.screenElements.map { it.toSdkElement() }
    )
    controller.logManager.log(
        logMessage = " --- set screen (HKCardShow) after ${screen.javaClass.simpleName} success = $result"
    )
    return result
}
