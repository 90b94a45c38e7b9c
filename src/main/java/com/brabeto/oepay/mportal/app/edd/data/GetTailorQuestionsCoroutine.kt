/*
 * Fetches the EDD tailor questions through the registration API manager. It suspends until
 * TailorQaResultBlock or ApplicationErrorBlock resumes with an ApiResult<TailorQuestionsResponse>.
 */
package com.brabeto.oepay.mportal.app.edd.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class GetTailorQuestionsCoroutine(private val remoteDataSource: EddRemoteSource) {

    /**
     * Each invoke issues a fresh request.
     */
    suspend operator fun invoke() : ApiResult<TailorQuestionsResponse> =
        suspendCoroutine { continuation ->
            remoteDataSource.registrationApiManager.getEddTailorQa(
                    TailorQaResultBlock(continuation),
                    ApplicationErrorBlock(continuation)
            )
        }

}
