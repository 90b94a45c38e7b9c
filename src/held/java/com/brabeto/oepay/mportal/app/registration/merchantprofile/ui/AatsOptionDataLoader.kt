/*
 * Loads the Aats option list for the cached user id from the view model's repository, holding
 * aatsLoading true during the call, then passes a success value to aatsOptions or a failure's
 * error to error.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.result.ApiResult

internal class AatsOptionDataLoader(private val viewModel: RegistrationMerchantProfileActivityViewModel)  {
    private suspend fun invokeSuspend() {
            val appState = ApplicationData.getInstance()
            // A missing user id throws here, before aatsLoading is raised, so the flag is not
            // touched in that case.
            val userId = appState.cachedConfig.userId ?: throw IllegalArgumentException("Required value was null.")
            viewModel.aatsLoading.a(true)
            val repoResult = viewModel.repository.getAatsOptions(userId)
            viewModel.aatsLoading.a(false)

            when(repoResult) {
                is ApiResult.Success -> {
                    viewModel.aatsOptions.a(repoResult.value)
                }
                is ApiResult.Failure -> {
                    viewModel.error.a(repoResult.error)
                }
            }
        }
}
