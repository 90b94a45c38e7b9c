/*
 * Turns the callback-based reset password request for one account into a suspend call that returns
 * an ApiResult.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class ResetPasswordRequestCoroutine(
    private val remoteSource: LoginDataSourceImpl,
    private val account: String
) {
    /**
     * Suspends until ResetPasswordResultCallback or ApplicationErrorCallback resumes the
     * continuation; cancelling the caller ends the wait early.
     */
    suspend operator fun invoke() =
        suspendCancellableCoroutine<ApiResult<ResetPasswordPojo>> { continuation ->
            remoteSource.merchantApiManager.requestResetPassword(
                account,
                ResetPasswordResultCallback(continuation),
                ApplicationErrorCallback(continuation)
            )
        }
}
