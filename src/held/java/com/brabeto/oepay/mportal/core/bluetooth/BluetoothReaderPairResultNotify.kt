/*
 * Reports the pairing outcome to each listener; a null outcome counts as false.
 */
package com.brabeto.oepay.mportal.core.bluetooth

internal fun notifyPairResult(pair: PairDeviceCoroutine, paired: Boolean?) {
    pair.controller.listeners.forEach {
        it.onPausedChanged(paired == true)
    }
}
