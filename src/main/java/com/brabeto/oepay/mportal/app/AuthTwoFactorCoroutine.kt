/*
 * Turns the callback-based two-factor call on merchantApiManager into a suspend function; the
 * result callback and the error callback both hold the continuation and resume it with an
 * ApiResult.
 */
package com.brabeto.oepay.mportal.app

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo
import com.brabeto.oepay.mportal.result.ApiResult

import kotlin.coroutines.suspendCoroutine

suspend fun AppRemoteDataSource.authTwoFactor(id: Long, code: String): ApiResult<AppResultPojo> {
    return suspendCoroutine { continuation ->
        merchantApiManager.authTwoFactor(id, code,
            AppResultCallback(continuation),
            AppErrorCallback(continuation)
        )
    }
}
