package com.brabeto.oepay.mportal.app.owner.settings.ui

/**
 * Body of the coroutine launched by [OwnerAppLinkageFragmentViewModel] to load the linkage token.
 */
internal class GetLinkageTokenCoroutine(
    private val viewModel: OwnerAppLinkageFragmentViewModel
) {

    suspend fun execute() {
        // The state takes whatever loadAppLinkage returns, with no loading flag or error handling.
        viewModel.linkageTokenState.value =
            viewModel.accountUseCase.loadAppLinkage()
    }
}
