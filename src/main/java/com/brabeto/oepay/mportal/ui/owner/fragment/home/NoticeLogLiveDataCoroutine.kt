/*
 * Asks the repository for the notice log LiveData and returns it on success. On failure it reports
 * the error to the view model and returns a LiveData built from null.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home

import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun OwnerHomeFragmentViewModel.fetchNoticeLogLiveData(): LiveData<List<MerchantNoticeLog>?> {
    return when (val result = noticeRepository.getAllNoticeLogsLiveData()) {
        is ApiResult.Success -> result.value
        is ApiResult.Failure -> {
            // postValue works from any thread, so this suspend function does not need the main
            // dispatcher for the error report.
            error.postValue(result.error)
            createLiveData(null)
        }
    }
}
