package com.brabeto.oepay.mportal.app.merchant.notice.ui

import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun NoticeViewModel.fetchNotices(): LiveData<List<MerchantNotice>?>  = when (val result = repository.getAllNoticesLiveData()) {
    is ApiResult.Success -> result.value
    is ApiResult.Failure -> {
        // Reports the error, then returns an empty live value so callers still get a non-null
        // LiveData to observe.
        errorEvent.setValueAndNotify(result.error)
        createLiveData(null)
    }
}
