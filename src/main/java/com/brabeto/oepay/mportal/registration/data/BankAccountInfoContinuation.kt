package com.brabeto.oepay.mportal.registration.data

import kotlinx.coroutines.CoroutineScope
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class BankAccountInfoContinuation(
    // Receiver scope of the coroutine block; the call itself does not use it.
    private val scope: CoroutineScope,
    private val dataSource: RegistrationRemoteDataSource
) {
    /**
     * Suspends until a callback resumes the continuation; it can be resumed only once, so just one
     * of the two callbacks may fire.
     */
    suspend operator fun invoke() = suspendCoroutine<ApiResult<RegistrationBankInfo>> { continuation ->

        dataSource.registrationApiManager.getBankAccountInfo(
            BankAccountInfoCallback(continuation),
            ErrorCallback2(continuation)
        )

    }

}
