/*
 * Turns the new-device login with username, password and activation code into a suspend call that
 * returns ApiResult<AppResultPojo>. It resumes through AppResultCallback or AppErrorCallback.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class ResetPasswordLoginOwnerCoroutine (
        private val remote: LoginDataSourceImpl,
        private val username: String,
        private val password: String,
        private val activationCode: String
) {
    /**
     * Unlike the other wrappers, this one is cancellable, so cancelling the caller resumes it with
     * CancellationException. No invokeOnCancellation handler is registered, so the request itself
     * is not told to stop.
     */
    suspend operator fun invoke() =
            suspendCancellableCoroutine<ApiResult<AppResultPojo>> { continuation ->
                remote.merchantApiManager.loginWithResetPasswordNewDevice(
                        username,
                        password,
                        activationCode,
                        AppResultCallback(continuation),
                        AppErrorCallback(continuation))
            }
}
