/*
 * Turns the merchant API manager's callback-based token fetch into a suspending call: the
 * coroutine stays suspended until the continuation passed to both handlers is resumed.
 */
package com.brabeto.oepay.mportal.linkage.token.data.remote

import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.linkage.repository.LinkageToken
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class RemoteGetLinkageTokenBlock(
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(): ApiResult<LinkageToken> = suspendCoroutine { cont ->
        ServiceLocator.instance.getMerchantApiManager().fetchMertAccToken(
                LinkageTokenResultHandler(cont),
                LinkageTokenErrorHandler(cont)
        )
    }
}
