package com.brabeto.oepay.mportal.app

import kotlin.coroutines.suspendCoroutine

suspend fun OwnerSessionRemoteDataSource.authTwoFactor(id: Long, code: String) {
    return suspendCoroutine { continuation ->
        merchantApiManager.authTwoFactor(id, code,
            AppResultCallback(continuation),
            AppErrorCallback(continuation)
        )
    }
}
