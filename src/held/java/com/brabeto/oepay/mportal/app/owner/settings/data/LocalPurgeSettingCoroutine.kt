package com.brabeto.oepay.mportal.app.owner.settings.data

import kotlinx.coroutines.CoroutineScope

class LocalPurgeSettingCoroutine(
    private val scope: CoroutineScope,
    private val localDataSource: MerchantSettingLocalDataSource
) {
    /**
     * Clears every stored field, so a later local get returns Failure until a save writes them all
     * again.
     */
    operator fun invoke() {
        localDataSource.spManager.allowRemarks = null
        localDataSource.spManager.allowTips = null
        localDataSource.spManager.tipsRoundToDollar = null
        localDataSource.spManager.tipsRoundToTen = null
        localDataSource.spManager.allowMerchantReference = null
    }
}
