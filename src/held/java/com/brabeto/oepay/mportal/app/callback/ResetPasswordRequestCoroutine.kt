package com.brabeto.oepay.mportal.app.callback

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class ResetPasswordRequestCoroutine(
    private val remoteSource: LoginRemoteDataSource,
    private val account: String
) {
    /**
     * Suspends until one of the two callbacks resumes it; no cancellation handler is registered
     * with the manager.
     */
    suspend operator fun invoke() =
        suspendCancellableCoroutine<ApiResult<Unit>> { continuation ->
            remoteSource.merchantApiManager.requestResetPassword(
                account,
                ResetPasswordResultCallback(continuation),
                ApplicationErrorCallback(continuation)
            )
        }
}
