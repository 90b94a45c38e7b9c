/*
 * Requests the merchant profile from the registration API manager and returns it as an
 * ApiResult<RegistrationMerchantProfile>. Both the success block and the error handler receive the
 * same continuation, and the caller stays suspended until that continuation is resumed.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile
import kotlin.coroutines.suspendCoroutine

/**
 * The whole instance is handed to MerchantRegistrationBlock, so request, listener and key reach it
 * as plain public JVM fields.
 */
class MerchantProfileSuspendFunction(
    @JvmField val dataSource: RegistrationRemoteDataSource,
    @JvmField val request: MerchantCategory,
    @JvmField val listener: BusinessType?,
    @JvmField val key: String
) {
    // Bridges the callback-based API call into a suspending result.
    suspend operator fun invoke(): ApiResult<RegistrationMerchantProfile> = suspendCoroutine { continuation ->
        dataSource.registrationApiManager.getMerchantProfile(
            MerchantRegistrationBlock(continuation, this),
            ApplicationErrorHandler2(continuation)
        )
    }
}
