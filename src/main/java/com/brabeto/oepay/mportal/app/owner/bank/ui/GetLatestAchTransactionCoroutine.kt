package com.brabeto.oepay.mportal.app.owner.bank.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun OwnerAchHistoryViewModel.getLatestAchTransactionCoroutine() {
    val result = ddaInfoRepository.getLatestAchTransaction()

    if (result is ApiResult.Success) {
        latestTransaction.postValue(result.value)
    } else if (result is ApiResult.Failure) {
        // Failures carrying no error are ignored, and latestTransaction is not touched.
        result.error?.let {
            transferError.postValue(it)
        }
    }
}
