/*
 * Turns the callback-based deauthorizeDevice request into a suspend call. The caller stays paused
 * until UnitResultEmitter or ErrorResultEmitter resumes the shared continuation with an
 * ApiResult<Unit>.
 */
package com.brabeto.oepay.mportal.app.callback

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class DeauthorizeDeviceCoroutine(private val remote: LoginDataSourceImpl) {

    suspend operator fun invoke() =
            suspendCoroutine<ApiResult<Unit>> { continuation ->
                remote.authApiManager.deauthorizeDevice(
                        UnitResultEmitter(continuation),
                        ErrorResultEmitter(continuation)
                )
            }

}
