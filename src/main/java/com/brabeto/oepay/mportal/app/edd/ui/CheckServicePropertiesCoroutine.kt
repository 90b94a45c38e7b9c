/*
 * Reports whether the repository's business category differs from defaultUserType, with null when
 * the category lookup fails.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.result.ApiResult

class CheckServicePropertiesCoroutine(private val viewModel: EddActivityViewModel) {

    suspend operator fun invoke(): Boolean? {
        // The null return lets callers tell a failed lookup apart from a genuine false.
        return when (val result = viewModel.regisRepo.getBusinessCategory()) {
            is ApiResult.Success -> result.value != EddActivityViewModel.defaultUserType
            is ApiResult.Failure -> null
        }
    }
}
