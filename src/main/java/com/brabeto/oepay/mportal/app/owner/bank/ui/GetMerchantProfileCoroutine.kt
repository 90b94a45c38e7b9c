package com.brabeto.oepay.mportal.app.owner.bank.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun OwnerAchHistoryViewModel.getMerchantProfileCoroutine() {
    val result = merchantProfileRepository.loadAccountTermSettings()

    if (result is ApiResult.Success) {
        accountProfile.postValue(result.value)
    } else if (result is ApiResult.Failure) {
        // A failure without an error is ignored, and accountProfile is not touched.
        result.error?.let {
            profileError.postValue(it)
        }
    }
}
