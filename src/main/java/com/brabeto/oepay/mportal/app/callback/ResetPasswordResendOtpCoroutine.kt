/*
 * Suspends a coroutine on regenResetPassword for one account and hands back the activation code
 * result as an ApiResult once a callback resumes it.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class ResetPasswordResendOtpCoroutine(
    private val remoteSource: LoginDataSourceImpl,
    private val account: String
) {
    /**
     * ResetPasswordActivationCodeCallback and ApplicationErrorCallbackC both get the continuation,
     * and whichever resumes it ends the suspension.
     */
    suspend operator fun invoke() =
        suspendCancellableCoroutine<ApiResult<ResetPasswordActivationCodePojo>> { continuation ->
            remoteSource.merchantApiManager.regenResetPassword(
                account,
                ResetPasswordActivationCodeCallback(continuation),
                ApplicationErrorCallbackC(continuation)
            )
        }
}
