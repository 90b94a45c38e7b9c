/*
 * Clears ownerAccTerms, fetches the account-term summary from the view model's repository, then
 * publishes either the fetched value to ownerAccTerms or the failure's error to errorEvent.
 */
@file:JvmName("AccountTerminationAvailabilityCheck")

package com.brabeto.oepay.mportal.app.owner.settings.ui

import com.brabeto.oepay.mportal.result.ApiResult

suspend fun checkAccountTerminationAvailability(viewModel: OwnerSettingsFragmentViewModel) {

    viewModel.ownerAccTerms.value = null
    val repository = viewModel.merchantProfileRepository
    when (val result = repository.fetchAccountTermSummary()) {

        is ApiResult.Success -> {
            viewModel.ownerAccTerms.value = result.value
        }

        is ApiResult.Failure -> {
            viewModel.errorEvent.value = result.error
        }
    }
}
