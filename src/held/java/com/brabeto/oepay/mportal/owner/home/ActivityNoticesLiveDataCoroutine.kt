/*
 * Loads every notice as LiveData; on failure it reports the error through error and returns
 * createLiveData() instead.
 */
package com.brabeto.oepay.mportal.owner.home

import com.brabeto.oepay.mportal.extensions.createLiveData
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun activityNoticesLiveData(
        viewModel: OwnerMainFragmentViewModel2
) = when (val result = viewModel.noticeRepository.getAllNoticesLiveData()) {
    is ApiResult.Success -> result.value
    is ApiResult.Failure -> {
        viewModel.error.a(result.error)
        // Failure still returns this value rather than throwing.
        createLiveData()
    }
}
