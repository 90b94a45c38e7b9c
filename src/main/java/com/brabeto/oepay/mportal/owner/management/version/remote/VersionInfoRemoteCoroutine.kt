/*
 * Wraps the server's callback-based version check in a suspend call. checkVersionInfo receives a
 * success callback and an error callback that both hold the continuation, so invoke suspends until
 * one of them resumes it.
 */
package com.brabeto.oepay.mportal.owner.management.version.remote

import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/** Asks the server for the version and T&C flags; the callbacks resume with the result. */
class VersionInfoRemoteCoroutine(@JvmField val dataSource: RemoteVersionDataSource, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<VersionInfo> {
    /**
     * suspendCoroutine resumes only once, so a second resume from a callback would throw
     * IllegalStateException.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<VersionInfo> = suspendCoroutine { continuation ->
        RemoteVersionDataSource.getMerchantApiManager(dataSource).checkVersionInfo(
            VersionInfoCallback(continuation, this),
            VersionErrorCallback(continuation)
        )
    }
}
