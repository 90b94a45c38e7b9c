/*
 * Turns the callback-based authorizeOtherDevice call into a suspend function that waits until the
 * success or error callback, each given the continuation, resumes it with an ApiResult<Unit>.
 */
package com.brabeto.oepay.mportal.devicemanagement.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun authenticateDeviceRemote(dataSource: RemoteDataSource, authCode: String) = suspendCoroutine<ApiResult<Unit>> { continuation ->
    dataSource.apiManager.authorizeOtherDevice(authCode, UnitCallback(continuation), ErrorCallback(continuation))
}
