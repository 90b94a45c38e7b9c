/*
 * Wraps the callback-based merchantApiManager.getSettings call as a suspend function: the caller
 * stays suspended until the continuation handed to SettingFetchCallback or ErrorCallback is
 * resumed, and suspendCoroutine does not respond to cancellation.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class RemoteGetSettingCoroutine(
    private val scope: CoroutineScope,
    private val remoteDataSource: MerchantSettingRemoteDataSource
) {
    suspend operator fun invoke(): ApiResult<MerchantSetting> = suspendCoroutine { continuation ->
        remoteDataSource.merchantApiManager.getSettings(
            SettingFetchCallback(continuation), ErrorCallback(continuation)
        )
    }
}
