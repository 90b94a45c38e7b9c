package com.brabeto.oepay.mportal.app.owner.bank.ui

import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal

internal suspend fun OwnerAchActivityViewModel.createAchInstructionCoroutine(
    amount: BigDecimal,
    fee: BigDecimal,
) {
    // Ignore the request while another instruction is still being submitted
    if (pending) return
    // Set before the suspending call, so a repeat call made while it runs returns early.
    pending = true
    loading.a(true)

    val result = ddaInfoRepository.createAchInstruction(amount, fee)

    if (result is ApiResult.Success) {
        pending = false
        loading.a(false)
        transferResult.a(result.value)
        reset()
    } else if (result is ApiResult.Failure) {
        pending = false
        loading.a(false)
        // A failure with a null error still clears pending but reports nothing.
        result.error?.let {
            submitError.a(it)
        }
    }
}
