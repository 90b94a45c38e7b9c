/*
 * Loads the merchant profile review status through the repository, publishes it as events, and
 * returns true only when the status is marked verified; any other outcome sets an error and
 * returns false.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.merchant.profile.edit.data.GetEditMerchantProfileStatusError
import com.brabeto.oepay.mportal.result.ApiResult

internal class CollectAnswersCoroutine2(private val viewModel: ReviewStatusViewModel) {
    suspend fun invokeSuspend(): Boolean {
        viewModel.loading.value = true
        val result = viewModel.merchantProfileRepository.syncTermByRange()
        viewModel.loading.value = false
        when (result) {
            is ApiResult.Success -> {
                viewModel.events.value = result.value
                // A null verified flag counts as unverified, since only an explicit true passes.
                if (result.value.verified != true) {
                    viewModel.error.value = GetEditMerchantProfileStatusError()
                    return false
                }
                return true
            }
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
        return false
    }
}
