package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Requests the QA info and suspends until one of the callbacks resumes.
 */
class QaInfoLambda(
    private val dataSource: RegistrationRemoteDataSource
) {
    /**
     * The block and error handler share one continuation; exactly one must resume it, or invoke
     * never returns.
     */
    suspend operator fun invoke() = suspendCoroutine<ApiResult<RegistrationQaInfo>> { continuation ->
        dataSource.registrationApiManager.getQAInfo(
            RegistrationQaInfoBlock(continuation),
            ErrorPassThroughD(continuation)
        )
    }
}
