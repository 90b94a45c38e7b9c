/*
 * Checks whether the business-type value fetched from the repository appears in the given ID list,
 * wrapped as an ApiResult.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.result.ApiResult

class CheckParticularBusinessTypeIdsCoroutine(private val viewModel: EddActivityViewModel, private val businessTypeIds: List<String>) {

    suspend operator fun invoke(): ApiResult<Boolean> {
        // On failure, a new argument-less Failure is returned rather than the repository's own
        // result.
        return when (val businessTypesResult = viewModel.regisRepo.getBusinessTypes()) {
            is ApiResult.Success -> ApiResult.Success(businessTypeIds.contains(businessTypesResult.value))
            is ApiResult.Failure -> ApiResult.Failure()
        }
    }
}
