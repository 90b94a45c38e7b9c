/*
 * Wraps the merchant API manager's callback-based update-status request as a suspending call that
 * returns an ApiResult.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult
import kotlin.coroutines.suspendCoroutine

/** Suspends until the update status callback delivers. */
internal class EditMerchantProfileStatusCoroutine(private val service: RegistrationRemoteDataSource) {
    /**
     * Both callbacks share the continuation k, so the caller stays suspended until one of them
     * resumes it.
     */
    suspend operator fun invoke() =
        suspendCoroutine<ApiResult<EditMerchantProfileStatusResult>> { k ->
            service.merchantApiManager.getUpdateStatus(
                UpdateStateCallback(k),
                ApplicationErrorRelay(k),
            )
        }
}
