/*
 * Calls onDeviceLost on each listener of the pairing coroutine's controller.
 */
package com.brabeto.oepay.mportal.core.bluetooth

internal fun notifyPairStarted(pair: PairDeviceCoroutine) {
    pair.controller.listeners.forEach {
        it.onDeviceLost()
    }
}
