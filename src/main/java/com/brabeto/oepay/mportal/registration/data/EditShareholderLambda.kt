/*
 * Sends one shareholder's edited details to the callback-style registration API manager and
 * returns the outcome from a suspending invoke as ApiResult<Unit>.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * The shareholder is converted with the data source's dateTimeParser on every call. Both callbacks
 * share one continuation, so only one of them may resume it.
 */
internal class EditShareholderLambda(
    private val remote: RegistrationRemoteDataSource,
    private val shareholder: RegistrationShareholder
) {

    // Suspends until the callback-based API call reports success or error.
    suspend operator fun invoke(): ApiResult<Unit> = suspendCoroutine { cont ->
        remote.registrationApiManager.editShareholderInfo(
            shareholder.toPojo(remote.dateTimeParser),
            VoidSuccessBlockB(cont),
            ErrorPassThroughB(cont)
        )
    }
}
