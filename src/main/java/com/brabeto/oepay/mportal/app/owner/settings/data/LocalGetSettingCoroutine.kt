/*
 * Reads the five owner settings stored in localDataSource.spManager and builds a MerchantSetting
 * from them, returning Success only when every one of the five values is present.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data

import com.brabeto.oepay.mportal.exception.ApplicationFailure
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.result.ApiResult.Failure
import com.brabeto.oepay.mportal.result.ApiResult.Success
import kotlinx.coroutines.CoroutineScope

class LocalGetSettingCoroutine(
    private val scope: CoroutineScope,
    private val localDataSource: MerchantSettingLocalDataSource
) {
    operator fun invoke(): ApiResult<MerchantSetting> {
        // checkNotNull throws IllegalStateException at the first null value, so if any single
        // setting was never saved or has been purged, the whole read becomes
        // Failure(ApplicationFailure()) rather than a partial setting.
        return try {
            Success(
                MerchantSetting(
                    checkNotNull(localDataSource.spManager.ownerSettingAllowRemarks),
                    checkNotNull(localDataSource.spManager.ownerSettingAllowTips),
                    checkNotNull(localDataSource.spManager.ownerSettingTipsToDollar),
                    checkNotNull(localDataSource.spManager.ownerSettingTipsToTen),
                    checkNotNull(localDataSource.spManager.ownerSettingAllowMerchantReference)
                )
            )
        } catch (it: IllegalStateException) {
            Failure(ApplicationFailure())
        }
    }
}
