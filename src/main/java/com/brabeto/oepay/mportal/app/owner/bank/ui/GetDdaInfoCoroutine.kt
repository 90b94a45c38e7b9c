/*
 * Loads DDA info and posts it to ddaInfo; on failure it posts the error to ddaError, or nothing
 * when that error is null.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun OwnerAchHistoryViewModel.getDdaInfoCoroutine() {
    val result = ddaInfoRepository.getDdaInfo()

    if (result is ApiResult.Success) {
        ddaInfo.postValue(result.value)
    } else if (result is ApiResult.Failure) {
        result.error?.let {
            ddaError.postValue(it)
        }
    }
}
