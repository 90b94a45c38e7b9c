package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Lambda call to registration for [setBankAccountInfo]
 */
suspend fun RegistrationRemoteDataSource.bankAccountInfoLambda(input: RegistrationBankInfo): ApiResult<Unit> =
    suspendCoroutine { continuation ->
        getRegistrationApiManager().setBankAccountInfo(
            input.bankId, input.bankAccountNumber,
            input.bankAccountName,
            VoidResultCallback(continuation),
            ErrorCallback(continuation)
        )
    }
