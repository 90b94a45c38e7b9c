/*
 * Submits an ACH instruction for the given amount and fee, using the view model's pending flag to
 * refuse overlapping submissions, and posts the outcome to loading, achInstruction or submitError.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui

import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal

internal suspend fun OwnerAchHistoryViewModel.createAchInstructionCoroutine(
    amount: BigDecimal,
    fee: BigDecimal,
) {
    // Ignore the request while another instruction is still being submitted
    if (pending) return
    // Set before the suspending repository call, so a repeat call made during the wait returns
    // early at the guard above.
    pending = true
    loading.postValue(true)

    val result = ddaInfoRepository.createAchInstruction(amount, fee)

    if (result is ApiResult.Success) {
        pending = false
        loading.postValue(false)
        achInstruction.postValue(result.value)
        reset()
    } else if (result is ApiResult.Failure) {
        pending = false
        loading.postValue(false)
        result.error?.let {
            submitError.postValue(it)
        }
    }
}
