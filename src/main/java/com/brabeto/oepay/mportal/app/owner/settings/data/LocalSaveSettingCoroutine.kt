/*
 * Writes each field of the given MerchantSetting into the same five localDataSource.spManager
 * values that LocalGetSettingCoroutine reads and LocalPurgeSettingCoroutine clears, then returns
 * the setting unchanged as Success.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.result.ApiResult.Failure
import com.brabeto.oepay.mportal.result.ApiResult.Success
import kotlinx.coroutines.CoroutineScope

class LocalSaveSettingCoroutine(
    private val scope: CoroutineScope,
    private val localDataSource: MerchantSettingLocalDataSource,
    private val setting: MerchantSetting
) {
    operator fun invoke(): ApiResult<MerchantSetting> {
        // Any exception while writing becomes Failure() with no cause attached, and the fields
        // written before the throw stay stored, so a later read can see a mix of old and new
        // values.
        return try {
            localDataSource.spManager.ownerSettingAllowRemarks = setting.allowRemarks
            localDataSource.spManager.ownerSettingAllowTips = setting.allowTips
            localDataSource.spManager.ownerSettingTipsToDollar = setting.tipsRoundToDollar
            localDataSource.spManager.ownerSettingTipsToTen = setting.tipsRoundToTen
            localDataSource.spManager.ownerSettingAllowMerchantReference = setting.allowMerchantReference

            Success(setting)
        } catch (e: Exception) {
            Failure()
        }
    }
}
