package com.brabeto.oepay.mportal

class RefreshDataCoroutine(private val liveData: IncrementalLiveData) {
    fun run() {
        // A null count is treated as 0, so the first call sets it to 1.
        liveData.pendingCount = (liveData.pendingCount ?: 0) + 1
    }
}
