/*
 * Turns the callback-based getDeviceList call into a suspend function returning
 * ApiResult<List<Device>>; the list callback also receives the data source, and the error callback
 * receives only the continuation.
 */
package com.brabeto.oepay.mportal.devicemanagement.data

import com.brabeto.oepay.mportal.devicemanagement.Device
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

suspend fun getDevicesRemote(dataSource: RemoteDataSource) = suspendCoroutine<ApiResult<List<Device>>> { continuation ->
    dataSource.apiManager.getDeviceList(DeviceListCallback(continuation, dataSource), ArgErrorCallback(continuation))
}
