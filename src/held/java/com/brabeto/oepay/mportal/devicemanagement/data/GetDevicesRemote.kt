package com.brabeto.oepay.mportal.devicemanagement.data

import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the device list or an error arrives through a callback.
 */
suspend fun getDevicesRemote(dataSource: RemoteDataSource) = suspendCoroutine<Any> { continuation ->
    dataSource.apiManager.getDeviceList(DeviceListCallback(continuation, dataSource), ArgErrorCallback(continuation))
}
