/*
 * Resets the loader's items to one Idle entry, then has the view model select the next item.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

internal class InitPagesCoroutine(private val viewModel: BankSettlementLoaderViewModel) {
    fun run() {
        viewModel.items.clear()
        viewModel.items.add(BankSettlementLoaderViewModel.LoaderState.Idle)
        viewModel.selectNext()
    }
}
