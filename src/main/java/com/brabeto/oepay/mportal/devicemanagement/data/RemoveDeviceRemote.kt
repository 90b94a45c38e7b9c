/*
 * Suspends while deauthorizeOtherDevice runs for the device's userTokenId, handing the same
 * continuation to the completion and failure callbacks so either can resume it with an
 * ApiResult<Unit>.
 */
package com.brabeto.oepay.mportal.devicemanagement.data

import com.brabeto.oepay.mportal.devicemanagement.Device
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun removeDeviceRemote(dataSource: RemoteDataSource, device: Device) = suspendCoroutine<ApiResult<Unit>> { continuation ->
    dataSource.apiManager.deauthorizeOtherDevice(device.userTokenId, CompletionCallback(continuation), FailureCallback(continuation))
}
