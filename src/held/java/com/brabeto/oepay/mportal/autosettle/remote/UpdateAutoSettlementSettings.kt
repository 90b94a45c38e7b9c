package com.brabeto.oepay.mportal.autosettle.remote

import java.math.BigDecimal

import kotlin.coroutines.suspendCoroutine

suspend fun updateAutoSettlementSettings(
    dataSource: AutoSettlementRemoteDataSource,
    autoSettleEnabled: Boolean,
    threshold: BigDecimal?,
    minCount: Int?,
    maxCount: Int?,
) {
    return suspendCoroutine {
        // toInt drops the fraction, so a threshold of 150.75 is sent as 150. A null threshold
        // stays null.
        dataSource.getMerchantApiManager().updateAutoSettleSettings(
            autoSettleEnabled,
            threshold?.toInt(),
            minCount,
            maxCount,
            SuccessCallback(it), ErrorResultCallback(it)
        )
    }
}
