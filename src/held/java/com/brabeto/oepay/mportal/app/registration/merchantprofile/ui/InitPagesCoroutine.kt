package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantActivityViewModel.ProfileAction

internal class InitPagesCoroutine(private val viewModel: RegistrationMerchantActivityViewModel) {
    private suspend fun invokeSuspend() {
            // Clearing first keeps repeated runs from duplicating pages; FirstAction must precede
            // SecondAction before the profile loads.
            viewModel.pages.clear()
            viewModel.pages.add(ProfileAction.FirstAction)
            viewModel.pages.add(ProfileAction.SecondAction)
            viewModel.loadProfile()
        }
}
