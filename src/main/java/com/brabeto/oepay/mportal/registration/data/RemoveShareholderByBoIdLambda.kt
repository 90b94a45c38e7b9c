/*
 * Deletes the shareholder identified by boId through the callback-style registration API manager
 * and returns the outcome as ApiResult<Unit> from a suspending invoke.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * suspendCoroutine cannot be cancelled, and both callbacks get the same continuation. The API must
 * fire exactly one of them, because a second resume throws IllegalStateException.
 */
internal class RemoveShareholderByBoIdLambda(
    private val remote: RegistrationRemoteDataSource,
    private val boId: Long
) {

    // Suspends until the callback-based API call reports success or error.
    suspend operator fun invoke(): ApiResult<Unit> = suspendCoroutine { cont ->
        remote.registrationApiManager.deleteShareholderInfo(
            boId,
            VoidDispatchCallback(cont),
            ErrorDispatchCallback(cont)
        )
    }
}
