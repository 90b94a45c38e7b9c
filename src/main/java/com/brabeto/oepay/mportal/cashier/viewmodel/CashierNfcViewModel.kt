/*
 * Holds the cashier NFC screen's dependencies; its only own behaviour is a suspend check of the
 * settings repository.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel

import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.cashier.data.ReaderRepository
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.core.nfc.NfcStateController
import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository

class CashierNfcViewModel(
    private val appExecutors: CoroutineContexts,
    private val repository: ReaderRepository,
    private val versionInfoRepository: LinkageTokenRepository,
    private val settingsRepository: MportalRepository,
    private val nfcController: NfcStateController
) : BaseViewModel() {

    /**
     * True only when hasPendingTransaction succeeds with true; a failure or null result returns
     * false.
     */
    suspend fun isSettingEnabled(): Boolean {
        return settingsRepository.hasPendingTransaction().getOrNull() == true
    }
}
