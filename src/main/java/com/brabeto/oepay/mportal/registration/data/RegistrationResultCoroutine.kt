/*
 * Turns the callback-based registration status enquiry into a suspending call that yields
 * ApiResult<RegistrationResult>, using the data source's resolvedLanguage.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class RegistrationResultCoroutine(@JvmField val remoteDataSource: RegistrationRemoteDataSource) :
    suspend (CoroutineScope) -> ApiResult<RegistrationResult> {

    override suspend operator fun invoke(scope: CoroutineScope): ApiResult<RegistrationResult> {

        // Both callbacks hold the continuation, so the outcome comes from whichever one the API
        // manager invokes; resuming it twice throws, and if neither ever runs this call stays
        // suspended.
        return suspendCoroutine { continuation ->

            remoteDataSource.registrationApiManager.enquireRegStatus(remoteDataSource.resolvedLanguage,
                MerchantRegInfoCallback(continuation,
                    this@RegistrationResultCoroutine),
                ErrorPassThroughF(continuation))
        }

    }

}
