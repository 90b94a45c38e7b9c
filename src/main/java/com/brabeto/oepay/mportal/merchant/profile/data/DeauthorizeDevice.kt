/*
 * Logs out by first invalidating the session and then deauthorizing the device, awaiting each
 * callback API in turn as a suspend step.
 */
package com.brabeto.oepay.mportal.merchant.profile.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class DeauthorizeDevice(private val dataSource: MerchantRepositoryImpl) {

    suspend operator fun invoke(): ApiResult<Any> {
        // The session result is discarded, so this step only orders the calls; if its continuation
        // is resumed with an exception, that exception propagates and deauthorizeDevice is never
        // called.
        suspendCoroutine<Any> { continuation ->
            dataSource.merchantApiManager.invalidateSession(
                LogOutSuccessCallback(continuation),
                LogOutFailureCallback(continuation)
            )
        }
        return suspendCoroutine<ApiResult<Any>> { continuation ->
            dataSource.authApiManager.deauthorizeDevice(
                DiscardUpdateContactInfoSuccessCallback(continuation),
                DiscardUpdateContactInfoFailureCallback(continuation)
            )
        }
    }
}
