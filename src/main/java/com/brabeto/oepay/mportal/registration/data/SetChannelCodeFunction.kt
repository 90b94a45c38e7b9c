/*
 * Verifies a constructor-fixed internal channel code through the data source's registration API
 * manager, suspending until StringCallback or EmptyErrorCallback resumes it with an ApiResult.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

internal class SetChannelCodeFunction constructor(
    private val dataSource: RegistrationRemoteDataSource,
    private val `$internalChannelCode`: String
) {
    /**
     * The continuation can be resumed only once, because a second resume throws
     * IllegalStateException.
     */
    suspend operator fun invoke(): ApiResult<Unit> {
        // Bridges the callback-based API call into a suspending result
        return suspendCoroutine { cls ->
            dataSource.registrationApiManager.verifyInternalChannelCode(
                `$internalChannelCode`,
                StringCallback(cls),
                EmptyErrorCallback(cls)
            )
        }
    }
}
