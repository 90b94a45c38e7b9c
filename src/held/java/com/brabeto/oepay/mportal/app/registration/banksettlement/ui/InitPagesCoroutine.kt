package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

/**
 * Resets the page list and starts account loading.
 */
internal class InitPagesCoroutine(private val viewModel: RegistrationBankActivityViewModel) {
    fun run() {
        // Clearing first leaves Idle as the only page before accounts load.
        viewModel.pages.clear()
        viewModel.pages.add(RegistrationBankActivityViewModel.LoaderState.Idle.instance)
        viewModel.loadAccounts()
    }
}
