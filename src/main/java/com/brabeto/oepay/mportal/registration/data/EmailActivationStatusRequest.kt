/*
 * Suspends on enquireEmailStatus until EmailVerifiedBlock or ErrorPassThroughC resumes the
 * continuation, which yields an ApiResult of Boolean.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class EmailActivationStatusRequest(
    private val dataSource: RegistrationRemoteDataSource
) {
    suspend operator fun invoke(): ApiResult<Boolean> {
        // Unlike the activation requests, this call passes no language, only the two callbacks.
        return suspendCoroutine { continuation ->
            dataSource.registrationApiManager.enquireEmailStatus(
                EmailVerifiedBlock(continuation), ErrorPassThroughC(continuation))
        }
    }
}
