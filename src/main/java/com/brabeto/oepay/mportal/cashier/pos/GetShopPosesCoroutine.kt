/*
 * Turns the callback-based shop POS list request into a suspend call: run pauses until one of the
 * two callbacks, each given the continuation, resumes it.
 */
package com.brabeto.oepay.mportal.cashier.pos

import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class GetShopPosesCoroutine {

    suspend fun run() = suspendCoroutine<ApiResult<List<ShopPos>>> { continuation ->
        ServiceLocator.authenticateCashierApiManager.getShopPosList(
                ShopPosListCallback(continuation),
                PosListErrorCallback(continuation))
    }
}
