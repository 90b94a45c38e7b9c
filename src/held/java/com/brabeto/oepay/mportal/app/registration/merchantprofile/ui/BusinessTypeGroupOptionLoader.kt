/*
 * Fetches business type group options from the repository under the shared loading flag, then
 * sends a success value to businessTypeGroupOptions or a failure's error to error.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class BusinessTypeGroupOptionLoader(private val viewModel: RegistrationMerchantProfileActivityViewModel)  {
    private suspend fun invokeSuspend() {
            viewModel.loading.a(true)
            val repoResult = viewModel.repository.getBusinessTypeGroupOptions()
            // The flag is lowered before the result is checked, so both outcomes clear it.
            viewModel.loading.a(false)

            when(repoResult) {
                is ApiResult.Success -> {
                    viewModel.businessTypeGroupOptions.a(repoResult.value)
                }
                is ApiResult.Failure -> {
                    viewModel.error.a(repoResult.error)
                }
            }
        }
}
