package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Lambda call to registration for [getRegDocuments]
 */
suspend fun RegistrationRemoteDataSource.allScannedDocumentsLambda(input: MerchantCategory): ApiResult<RegistrationScannedDocuments> =
    suspendCoroutine { continuation ->
        getRegistrationApiManager().getRegDocuments(
            RegDocumentCallback(
                continuation,
                input
            ), ApplicationErrorReporter(continuation)
        )
    }
