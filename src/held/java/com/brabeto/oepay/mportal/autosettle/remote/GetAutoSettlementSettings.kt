package com.brabeto.oepay.mportal.autosettle.remote

import kotlin.coroutines.suspendCoroutine

suspend fun getAutoSettlementSettings(dataSource: AutoSettlementRemoteDataSource): AutoSettleSettingsDTO {
    // Suspends the calling coroutine, not the thread, until a callback resumes it.
    return suspendCoroutine {
        dataSource.getMerchantApiManager().getAutoSettleSettings(SettingsCallback(it), ErrorCallback(it))
    }
}
