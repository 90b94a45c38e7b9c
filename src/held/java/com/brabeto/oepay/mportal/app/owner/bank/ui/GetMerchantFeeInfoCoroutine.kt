package com.brabeto.oepay.mportal.app.owner.bank.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun OwnerAchActivityViewModel.getMerchantFeeInfoCoroutine() {
    transferInProgress.a(true)
    val result = ddaInfoRepository.getMerchantFeeInfo()
    // Cleared right after the call, whatever the result.
    transferInProgress.a(false)

    if (result is ApiResult.Success) {
        merchantFeeInfo.a(result.value)
    } else if (result is ApiResult.Failure) {
        // The error is passed on even when null.
        loadError.a(result.error)
    }
}
