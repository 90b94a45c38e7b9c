package com.brabeto.oepay.mportal.cashier.viewmodel

import com.brabeto.oepay.mportal.result.ApiResult

class SelectPosCoroutine(
    private val viewModel: CashierSelectPosViewModel,
    private val posId: Long
) {
    suspend operator fun invoke() {
        // Success only sets posSelected to true; Failure forwards the error and leaves posSelected
        // unchanged.
        when (val result = viewModel.cashierPosRepository.a(posId)) {
            is ApiResult.Success -> {
                viewModel.posSelected.a(true)
            }
            is ApiResult.Failure -> {
                viewModel.error.a(result.error)
            }
        }
    }
}
