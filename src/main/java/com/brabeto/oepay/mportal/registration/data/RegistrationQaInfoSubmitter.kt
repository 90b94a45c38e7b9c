/*
 * Converts the held QA answers into a RegQAInfoPojo and passes it to the registration API manager,
 * keeping the caller suspended until a callback resumes it.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Submits the registration QA answers. Awaits the response or error
 * callback and resumes the caller.
 */
internal class RegistrationQaInfoSubmitter(
    private val repository: RegistrationRemoteDataSource,
    private val info: RegistrationQaInfo,
) {
    suspend fun submit(): ApiResult<Unit> =
        suspendCoroutine { continuation ->
            val pojo: RegQAInfoPojo = info.toRegQAInfoPojo()
            // Both callbacks wrap the same continuation, so only one may resume it; a second
            // resume would throw IllegalStateException.
            repository.getRegistrationApiManager().setQAInfo(
                pojo,
                EmptyEditMerchantProfileBlock(continuation),
                ApplicationErrorBlock(continuation),
            )
        }
}
