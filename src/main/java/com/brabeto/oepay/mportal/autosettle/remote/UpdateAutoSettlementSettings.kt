/*
 * Sends new auto-settle settings and suspends until the success or error callback resumes the
 * caller with an ApiResult of Unit.
 */
package com.brabeto.oepay.mportal.autosettle.remote

import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal

import kotlin.coroutines.suspendCoroutine

suspend fun updateAutoSettlementSettings(
    dataSource: AutoSettleRemoteImpl,
    autoSettleEnabled: Boolean,
    threshold: BigDecimal?,
    minCount: Int?,
    maxCount: Int?,
): ApiResult<Unit> {
    return suspendCoroutine {
        dataSource.getMerchantApiManager().updateAutoSettleSettings(
            autoSettleEnabled,
            threshold?.toInt(),
            minCount,
            maxCount,
            SuccessCallback(it), ErrorResultCallback(it)
        )
    }
}
