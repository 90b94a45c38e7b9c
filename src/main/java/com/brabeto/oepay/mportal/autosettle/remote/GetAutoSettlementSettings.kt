/*
 * Wraps the callback-based auto-settle settings fetch as a suspend call: the caller suspends until
 * the success or error callback resumes it with an ApiResult.
 */
package com.brabeto.oepay.mportal.autosettle.remote

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun getAutoSettlementSettings(dataSource: AutoSettleRemoteImpl): ApiResult<AutoSettlementSettings> {
    return suspendCoroutine {
        dataSource.getMerchantApiManager().getAutoSettleSettings(SettingsCallback(it), ErrorCallback(it))
    }
}
