/*
 * Rebuilds the view model's page list from scratch, can pull the merchant profile from the server
 * under the loading flag, and then moves to the next page with selectNext.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantViewModel.ProfileAction
import com.brabeto.oepay.mportal.result.ApiResult

internal class InitPagesCoroutine(private val viewModel: RegistrationMerchantViewModel, private val fromServer: Boolean) {
    suspend operator fun invoke() {
            // Clearing first means repeated calls leave exactly two pages, the first and second
            // action, rather than adding more.
            viewModel.pages.clear()
            viewModel.pages.add(ProfileAction.FirstAction.INSTANCE)
            viewModel.pages.add(ProfileAction.SecondAction.INSTANCE)
            // The answers the server holds come into the draft before the first page opens.
            if (fromServer) {
                viewModel.loading.value = true
                val result = viewModel.repository.downloadMerchantProfile()
                viewModel.loading.value = false
                // A failure is only reported. selectNext still runs, so the pages advance even
                // when the download fails.
                if (result is ApiResult.Failure) {
                    viewModel.error.value = result.error
                }
            }
            viewModel.selectNext()
        }
}
