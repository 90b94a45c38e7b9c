/*
 * Gives the opposite answer to CheckServicePropertiesCoroutine: true when the business category
 * equals defaultUserType, and null when the category cannot be fetched.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.result.ApiResult

class CheckTaxiCoroutine(private val viewModel: EddActivityViewModel) {

    suspend operator fun invoke(): Boolean? {
        return when (val it = viewModel.regisRepo.getBusinessCategory()) {
            is ApiResult.Success -> it.value == EddActivityViewModel.defaultUserType
            is ApiResult.Failure -> null
        }
    }
}
