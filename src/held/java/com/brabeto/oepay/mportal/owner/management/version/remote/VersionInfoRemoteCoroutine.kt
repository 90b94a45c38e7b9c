package com.brabeto.oepay.mportal.owner.management.version.remote

import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo
import kotlin.coroutines.suspendCoroutine

suspend fun VersionInfoRemoteDataSource.versionInfoRemoteCoroutine(): VersionInfo {
    return suspendCoroutine { continuation ->
        merchantApiManager.checkVersionInfo(
            VersionInfoCallback(continuation, this),
            VersionErrorCallback(continuation)
        )
    }
}
