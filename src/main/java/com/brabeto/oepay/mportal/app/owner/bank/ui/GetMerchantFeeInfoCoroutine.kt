/*
 * Fetches merchant fee info while transferInProgress is true, then posts the value to
 * merchantFeeInfo or the failure's error to loadError.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun OwnerAchHistoryViewModel.getMerchantFeeInfoCoroutine() {
    transferInProgress.postValue(true)
    val result = ddaInfoRepository.getMerchantFeeInfo()
    transferInProgress.postValue(false)

    if (result is ApiResult.Success) {
        merchantFeeInfo.postValue(result.value)
    } else if (result is ApiResult.Failure) {
        // Posted even when null, so loadError observers may receive a null.
        loadError.postValue(result.error)
    }
}
