/*
 * Sends a setting to the server with the same suspend-over-callback pattern, converting it with
 * toMerchantSettingVo and passing it to merchantApiManager.updateSettings, so invoke returns only
 * once SaveSettingCallback or ErrorResultCallback resumes the continuation.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class RemoteSaveSettingCoroutine(
    private val scope: CoroutineScope,
    private val remoteDataSource: MerchantSettingRemoteDataSource,
    val setting: MerchantSetting
) {
    suspend operator fun invoke(): ApiResult<MerchantSetting> = suspendCoroutine { continuation ->
        val vo = setting.toMerchantSettingVo()
        remoteDataSource.merchantApiManager.updateSettings(
            vo,
            SaveSettingCallback(continuation, this), ErrorResultCallback(continuation)
        )
    }
}
