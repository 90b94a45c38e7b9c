/*
 * Converts the view model's validateIdsAsync check against insuranceTypeIdsB into a nullable
 * Boolean, where null means the check failed rather than answered false.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.result.ApiResult

class CheckShortTermEventsCoroutine(private val viewModel: EddActivityViewModel) {

    suspend operator fun invoke(): Boolean? {
        return when (val it = viewModel.validateIdsAsync(EddActivityViewModel.insuranceTypeIdsB)) {
            is ApiResult.Success -> it.value
            is ApiResult.Failure -> null
        }
    }
}
