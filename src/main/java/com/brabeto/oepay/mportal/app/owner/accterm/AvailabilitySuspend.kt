/*
 * Fetches the termination summary and stores it in the view model's state, or stores the error on
 * failure. The loading flag is raised only around the call.
 */
package com.brabeto.oepay.mportal.app.owner.accterm

import com.brabeto.oepay.mportal.result.ApiResult

/** Reads whether the account can be terminated, with the reasons to choose from. */
internal class AvailabilitySuspend(private val viewModel: AccountTerminationViewModel) {
    suspend fun load() {
        // Assigning value requires the main thread, so load must be called from a main-thread
        // coroutine.
        viewModel.loading.value = true
        val result = AccountTerminationViewModel.getRepository(viewModel).fetchAccountTermSummary()
        viewModel.loading.value = false
        when (result) {
            is ApiResult.Success -> viewModel.state.value = result.value
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
    }
}
