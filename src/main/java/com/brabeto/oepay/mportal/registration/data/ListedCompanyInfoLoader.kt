/*
 * Turns a callback-based request for listed company info into a suspend call, handing one
 * continuation to both the success and error callbacks.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Only one callback may resume the continuation, because a second resume throws.
 */
class ListedCompanyInfoLoader(private val dataSource: RegistrationRemoteDataSource) {
    // Suspends until one of the API callbacks resumes the continuation.
    suspend fun load() = suspendCoroutine<ApiResult<RegistrationListedCompanyInfo>> { callback ->
        dataSource.getRegistrationApiManager().getListedCompanyInfo(
                ListedCompanyInfoCallback(callback), ApplicationErrorReturner(callback))
    }
}
