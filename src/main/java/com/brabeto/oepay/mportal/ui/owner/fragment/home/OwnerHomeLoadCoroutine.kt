/*
 * Awaits both deferred LiveData sources in turn and copies every emission into the view model's
 * own LiveData.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home

internal suspend fun OwnerHomeFragmentViewModel.loadOwnerHome() {
    val noticeLiveData = noticesAsync.await()
    // Setting value requires the main thread.
    noticeLiveData.observeForever { noticesLiveData.value = it }

    val noticeLogLiveData = this.noticeLogsAsync.await()
    noticeLogLiveData.observeForever { this.noticeLogLiveData.value = it }
}
