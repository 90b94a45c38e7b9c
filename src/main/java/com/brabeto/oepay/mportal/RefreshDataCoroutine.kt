/*
 * Adds one to the shared counter, treating an unset value as zero.
 */
package com.brabeto.oepay.mportal

class RefreshDataCoroutine(private val liveData: CounterLiveData) {
    fun run() {
        liveData.value = (liveData.value ?: 0) + 1
    }
}
