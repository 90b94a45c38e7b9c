/*
 * Suspends while the cashier API signs in to a tent card by POS id; both callbacks receive the
 * continuation, through which run gets its Boolean ApiResult.
 */
package com.brabeto.oepay.mportal.cashier.pos

import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class SelectPosCoroutine(private val posId: Long) {

    suspend fun run() = suspendCoroutine<ApiResult<Boolean>> { cont ->
        ServiceLocator.authenticateCashierApiManager.signInTentCardbyPosId(
                posId,
                TentCardPosCallback(cont),
                PosDetailErrorCallback(cont))
    }
}
