/*
 * Follows the same flow as the syncTermByRange status check but calls syncTermByDate, and an
 * unverified result returns false without setting any error.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class ResendEmailCoroutine2(private val viewModel: ReviewStatusViewModel) {
    suspend fun invokeSuspend(): Boolean {
        viewModel.loading.value = true
        val result = viewModel.merchantProfileRepository.syncTermByDate()
        viewModel.loading.value = false
        when (result) {
            is ApiResult.Success -> {
                viewModel.events.value = result.value
                // Both null and false return false here, leaving the error field unchanged.
                if (result.value.verified != true) {
                    return false
                }
                return true
            }
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
        return false
    }
}
