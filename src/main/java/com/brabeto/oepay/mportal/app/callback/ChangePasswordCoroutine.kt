/*
 * Turns the callback-based changePassword request into a suspend call. The caller stays paused
 * until the success or error callback resumes the shared continuation with an ApiResult<Unit>.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class ChangePasswordCoroutine(
        private val remote: LoginDataSourceImpl,
        private val oldPassword: String,
        private val newPassword: String
) {
    /**
     * Both passwords are forwarded exactly as given.
     */
    suspend operator fun invoke() =
            suspendCoroutine<ApiResult<Unit>> { continuation ->
                remote.merchantApiManager.changePassword(
                        oldPassword,
                        newPassword,
                        UnitResultCallback(continuation),
                        ErrorResultCallback(continuation)
                )
            }

}
