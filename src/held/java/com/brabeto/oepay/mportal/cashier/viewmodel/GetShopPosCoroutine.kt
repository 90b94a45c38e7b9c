package com.brabeto.oepay.mportal.cashier.viewmodel

import androidx.lifecycle.V
import com.brabeto.oepay.mportal.result.ApiResult

class GetShopPosCoroutine(
    private val viewModel: CashierSelectPosViewModel
) {
    suspend operator fun invoke() {
        viewModel.loading.a(true)
        val result = viewModel.cashierPosRepository.a()
        // loading is cleared before branching, so it resets on both success and failure, but not
        // if the call throws.
        viewModel.loading.a(false)
        when (result) {
            is ApiResult.Success -> {
                (viewModel.posList as V<Any?>).a(result.value)
            }
            is ApiResult.Failure -> {
                viewModel.error.a(result.error)
            }
        }
    }
}
