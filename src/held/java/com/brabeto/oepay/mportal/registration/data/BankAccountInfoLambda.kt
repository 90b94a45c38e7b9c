package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

/**
 * Lambda call to registration for [setBankAccountInfo]
 */
suspend fun RegistrationRemoteDataSource.bankAccountInfoLambda(input: RegistrationBankInfo): MobilePayResult<Any?, MobilePayErrorEntity> =
    suspendCoroutine { continuation ->
        getRegistrationApiManager().setBankAccountInfo(
            input.bankId, input.bankAccountNumber,
            input.bankAccountName,
            VoidResultCallback(continuation),
            ErrorCallback(continuation)
        )
    }
