package com.brabeto.oepay.mportal.ui.owner.fragment.home

/**
 * Notices are awaited and observed first; only then is the log awaited.
 */
internal suspend fun OwnerHomeFragmentViewModel.loadOwnerHome() {
    val noticeLiveData = noticesLiveData.await()
    noticeLiveData.observeForever(NoticesObserver(this))

    val noticeLogLiveData = this.noticeLogLiveData.await()
    noticeLogLiveData.observeForever(NoticeLogsObserver(this))
}
