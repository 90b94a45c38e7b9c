/*
 * Clears the five owner settings in localDataSource.spManager by setting each one to null, after
 * which LocalGetSettingCoroutine returns Failure until all five are saved again.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data

import kotlinx.coroutines.CoroutineScope

class LocalPurgeSettingCoroutine(
    private val scope: CoroutineScope,
    private val localDataSource: MerchantSettingLocalDataSource
) {
    operator fun invoke() {
        localDataSource.spManager.ownerSettingAllowRemarks = null
        localDataSource.spManager.ownerSettingAllowTips = null
        localDataSource.spManager.ownerSettingTipsToDollar = null
        localDataSource.spManager.ownerSettingTipsToTen = null
        localDataSource.spManager.ownerSettingAllowMerchantReference = null
    }
}
