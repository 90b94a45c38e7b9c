/*
 * Issues the same requestResetPassword call as ResetPasswordRequestCoroutine, exposed as a suspend
 * call that returns an ApiResult.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class ResetPasswordResendEmailCoroutine(
    private val remoteSource: LoginDataSourceImpl,
    private val account: String
) {
    /**
     * Only the callbacks differ from the request variant: the coroutine stays suspended until
     * ResetPasswordCallback or ApplicationErrorCallbackB resumes it.
     */
    suspend operator fun invoke() =
        suspendCancellableCoroutine<ApiResult<ResetPasswordPojo>> { continuation ->
            remoteSource.merchantApiManager.requestResetPassword(
                account,
                ResetPasswordCallback(continuation),
                ApplicationErrorCallbackB(continuation)
            )
        }
}
