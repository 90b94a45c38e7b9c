/*
 * Calls regenResetPassword for an account, like ResetPasswordResendOtpCoroutine, and suspends
 * until an ApiResult of ResetPasswordActivationCodePojo arrives.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class ResetPasswordVerifyEmailCoroutine(
    private val remoteSource: LoginDataSourceImpl,
    private val account: String
) {
    /**
     * Only the callback classes differ from the resend OTP variant:
     * ResetPasswordActivationCodeCallbackB and ApplicationErrorCallbackD receive the continuation.
     */
    suspend operator fun invoke() =
        suspendCancellableCoroutine<ApiResult<ResetPasswordActivationCodePojo>> { continuation ->
            remoteSource.merchantApiManager.regenResetPassword(
                account,
                ResetPasswordActivationCodeCallbackB(continuation),
                ApplicationErrorCallbackD(continuation)
            )
        }
}
