/*
 * Navigator view model whose page type has the single state Idle; start passes this view model to
 * InitPagesCoroutine and returns whatever its run returns.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator
import com.brabeto.oepay.mportal.cache.CacheBase

/** The bank settlement screen's page list: the one bank page. */
class BankSettlementLoaderViewModel(app: AndroidApplication) : RegistrationStepNavigator<BankSettlementLoaderViewModel.LoaderState>(app) {

    fun start() = InitPagesCoroutine(this).run()

    sealed class LoaderState : CacheBase() {
        object Idle : LoaderState()
    }
}
