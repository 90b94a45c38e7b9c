/*
 * Fetches the shop's POS list while showing loading, then posts either the list to posList or the
 * error to error.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel

import com.brabeto.oepay.mportal.result.ApiResult

class GetShopPosCoroutine(
    private val viewModel: CashierPosViewModel
) {
    suspend operator fun invoke() {
        viewModel.loading.postValue(true)
        val result = CashierPosViewModel.getCashierPosRepository(viewModel).getShopPosList()
        // Loading is cleared before the branch, so it ends on both outcomes.
        viewModel.loading.postValue(false)
        when (result) {
            is ApiResult.Success -> {
                viewModel.posList.postValue(result.value)
            }
            is ApiResult.Failure -> {
                viewModel.error.postValue(result.error)
            }
        }
    }
}
