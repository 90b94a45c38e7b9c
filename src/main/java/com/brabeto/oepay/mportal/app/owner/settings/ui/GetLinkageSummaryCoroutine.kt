package com.brabeto.oepay.mportal.app.owner.settings.ui

/**
 * Body of the coroutine launched by [OwnerAppLinkageFragmentViewModel] to load the linkage summary.
 */
internal class GetLinkageSummaryCoroutine(
    private val viewModel: OwnerAppLinkageFragmentViewModel
) {

    suspend fun execute() {
        viewModel.loadingState.value = true
        val result = viewModel.linkageUseCase.fetchSummary()
        // Loading is cleared before the result is applied.
        viewModel.loadingState.value = false
        // A null result sets the list state to null.
        viewModel.appLinkagesState.value =
            result?.appLinkages
    }
}
