package com.brabeto.oepay.mportal.core.bluetooth

/**
 * Forwards a device disconnection to the controller.
 */

suspend fun notifyDeviceDisconnected(listener: ControllerListener) {
    // Only the listener's controller handles the disconnection.
    listener.controller.onDeviceDisconnected()
}
