package com.brabeto.oepay.mportal.cashier.viewmodel

import com.brabeto.oepay.mportal.result.ApiResult

class SelectPosByCodeCoroutine(
    private val viewModel: CashierPosViewModel,
    private val posCode: String
) {
    suspend operator fun invoke() {
        // Success only sets posLoaded to true; Failure forwards the error and leaves posLoaded
        // unchanged.
        when (val result = CashierPosViewModel.getCashierPosRepository(viewModel).selectPosByCode(posCode)) {
            is ApiResult.Success -> {
                viewModel.posLoaded.postValue(true)
            }
            is ApiResult.Failure -> {
                viewModel.error.postValue(result.error)
            }
        }
    }
}
