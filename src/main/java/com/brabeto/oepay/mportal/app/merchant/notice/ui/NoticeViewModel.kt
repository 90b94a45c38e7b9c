/*
 * Each public action launches a coroutine in viewModelScope, so the work is cancelled when the
 * view model is cleared; results for the screen go out through the LiveData and single-event
 * fields.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice
import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The notices screen: the stored notices and read logs as live lists, a pull to fetch them again,
 * and a tapped notice marked read (its action link opened from the action button).
 */
class NoticeViewModel(val repository: NoticeRepository) : ViewModel() {

    val errorEvent = SingleLiveEvent<ApplicationError>()
    val openUrlEvent = SingleLiveEvent<Uri>()
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Both async blocks start as soon as the view model is built; readers await the Deferred
     * results.
     */
    val notices = viewModelScope.async { fetchNotices() }
    val noticeSummaries = viewModelScope.async { fetchNoticeLogs() }

    fun refresh() = viewModelScope.launch { refreshNotice() }

    fun onNoticeRead(notice: MerchantNotice) = viewModelScope.launch { setNoticeReadRequest(notice) }

    /**
     * Runs in one coroutine, so the action starts only after setNoticeReadRequest returns.
     */
    fun onNoticeAction(notice: MerchantNotice) = viewModelScope.launch {
        setNoticeReadRequest(notice)
        executeNoticeAction(notice)
    }
}
