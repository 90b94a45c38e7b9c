/*
 * Suspends while the cashier API signs in to a tent card by QR code; both callbacks receive the
 * continuation, through which run gets its Boolean ApiResult.
 */
package com.brabeto.oepay.mportal.cashier.pos

import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class SelectPosByQrCodeCoroutine(private val qrCode: String) {

    suspend fun run() = suspendCoroutine<ApiResult<Boolean>> { cont ->
        ServiceLocator.authenticateCashierApiManager.signInTentCardbyQrCode(
                qrCode,
                TentCardPosRetryCallback(cont),
                PosFromTentErrorCallback(cont))
    }
}
