/*
 * Submits registration through the data source's API manager in its resolved language, suspending
 * until a callback delivers an ApiResult<SubmitRegistrationResponse>. SendMerchantRegInfoBlock and
 * ErrorNotifyCallback share the continuation, so the outcome comes from whichever one the manager
 * invokes.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.mpcore.util.constantsmap.Language
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import com.brabeto.oepay.mportal.registration.SubmitRegistrationResponse
import kotlin.coroutines.suspendCoroutine

class SubmitRegistrationCoroutine(private val remoteDataSource: RegistrationRemoteDataSource) :
    suspend (CoroutineScope) -> ApiResult<SubmitRegistrationResponse> {

    override suspend operator fun invoke(scope: CoroutineScope): ApiResult<SubmitRegistrationResponse> {

        // suspendCoroutine sets no timeout, so if neither callback resumes the continuation, this
        // call never returns.
        return suspendCoroutine { continuation ->

            val language: Language = remoteDataSource.resolvedLanguage
            remoteDataSource.registrationApiManager.submitRegistration(language,
                SendMerchantRegInfoBlock(continuation),
                ErrorNotifyCallback(continuation))
        }


    }
}
