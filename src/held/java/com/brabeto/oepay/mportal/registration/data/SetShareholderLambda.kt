package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

/**
 * Sends the shareholder info and suspends until one of the callbacks resumes.
 */
class SetShareholderLambda(
    private val dataSource: RegistrationRemoteDataSource,
    private val mapper: RegistrationShareholder
) {
    /**
     * Both handlers share one continuation, which must resume exactly once; otherwise the caller
     * hangs or resuming throws.
     */
    suspend operator fun invoke() = suspendCoroutine { continuation ->
        dataSource.registrationApiManager.addShareholderInfo(
            mapper.toPojo(dataSource.dateTimeParser),
            ShareholderInfoCallback(continuation, this),
            ErrorResultHandler(continuation)
        )
    }
}
