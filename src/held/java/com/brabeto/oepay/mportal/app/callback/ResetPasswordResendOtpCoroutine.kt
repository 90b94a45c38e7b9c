package com.brabeto.oepay.mportal.app.callback

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class ResetPasswordResendOtpCoroutine(
    private val remoteSource: LoginRemoteDataSource,
    private val account: String
) {
    /**
     * Asks the manager to regenerate the reset code for the account; success resumes with
     * ActivationCodeResult, errors through ApplicationErrorCallbackC.
     */
    suspend operator fun invoke() =
        suspendCancellableCoroutine<ApiResult<ActivationCodeResult>> { continuation ->
            remoteSource.merchantApiManager.regenResetPassword(
                account,
                ResetPasswordActivationCodeCallback(continuation),
                ApplicationErrorCallbackC(continuation)
            )
        }
}
