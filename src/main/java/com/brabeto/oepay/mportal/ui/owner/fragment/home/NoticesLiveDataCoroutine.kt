/*
 * Asks the repository for the notices LiveData and returns it on success. On failure it posts the
 * error and returns a LiveData built from null.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home

import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun OwnerHomeFragmentViewModel.fetchNoticesLiveData(): LiveData<List<MerchantNotice>?> {
    return when (val result = noticeRepository.getAllNoticesLiveData()) {
        is ApiResult.Success -> result.value
        is ApiResult.Failure -> {
            // Observers of error get the failure, and the caller still gets a LiveData it can
            // observe.
            error.postValue(result.error)
            createLiveData(null)
        }
    }
}
