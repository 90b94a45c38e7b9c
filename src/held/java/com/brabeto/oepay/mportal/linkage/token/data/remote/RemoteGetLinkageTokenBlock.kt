package com.brabeto.oepay.mportal.linkage.token.data.remote

import com.brabeto.oepay.mportal.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class RemoteGetLinkageTokenBlock(
    private val scope: CoroutineScope
) {
    /**
     * Suspends until a handler resumes the continuation. Resuming it more than once throws.
     */
    suspend operator fun invoke(): MertAccTokenVo = suspendCoroutine { cont ->
        ServiceLocator.instance.getMerchantApiManager().getMertAccToken(
                LinkageTokenResultHandler(cont),
                LinkageTokenErrorHandler(cont)
        )
    }
}
