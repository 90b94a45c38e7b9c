/*
 * Subtracts one from the shared counter, treating an unset value as zero.
 */
package com.brabeto.oepay.mportal

class SyncDataCoroutine(private val liveData: CounterLiveData) {
    fun run() {
        liveData.value = (liveData.value ?: 0) - 1
    }
}
