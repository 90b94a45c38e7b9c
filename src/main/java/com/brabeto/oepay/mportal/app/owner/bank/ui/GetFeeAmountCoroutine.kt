package com.brabeto.oepay.mportal.app.owner.bank.ui

import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal

internal suspend fun OwnerAchHistoryViewModel.getFeeAmountCoroutine(amount: BigDecimal) {
    val result = ddaInfoRepository.getFeeInfo(amount)

    if (result is ApiResult.Success) {
        feeQuote.postValue(result.value)
    } else if (result is ApiResult.Failure) {
        // A failure with a null error is dropped, and feeQuote is not touched.
        result.error?.let {
            feeError.postValue(it)
        }
    }
}
