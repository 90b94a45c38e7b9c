package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

/**
 * Lambda call to registration for [getRegDocuments]
 */
suspend fun RegistrationRemoteDataSource.allScannedDocumentsLambda(input: MerchantCategory): MobilePayResult<AllScannedDocumentsBean, MobilePayErrorEntity> =
    suspendCoroutine { continuation ->
        getRegistrationApiManager().getRegDocuments(
            RegDocumentCallback(
                continuation,
                this
            ), ApplicationErrorReporter(continuation)
        )
    }
