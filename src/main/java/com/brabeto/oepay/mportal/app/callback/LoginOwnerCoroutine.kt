/*
 * Suspends on the callback-based login request for a username and resumes with
 * ApiResult<LoginOwnerResponse> once a callback completes the continuation.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class LoginOwnerCoroutine(
        val remote: LoginDataSourceImpl,
        private val username: String
) {
    suspend operator fun invoke() =
            suspendCoroutine<ApiResult<LoginOwnerResponse>> { continuation ->
                remote.merchantApiManager.login(
                        username,
                        LoginOwnerResultCallback(continuation, this),
                        ErrorResultNotifier(continuation)
                )
            }
}
