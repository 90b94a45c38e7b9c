/*
 * Turns the callback-based addShareholderInfo request into a suspending call, sending the
 * shareholder mapped by toPojo with the data source's dateTimeParser.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

/**
 * Sends the shareholder info and suspends until one of the callbacks resumes.
 */
class SetShareholderLambda(
    @JvmField val dataSource: RegistrationRemoteDataSource,
    private val mapper: RegistrationShareholder
) {
    /**
     * The caller stays suspended until the continuation given to the callbacks is resumed, which
     * suspendCoroutine allows only once. The success callback also receives this instance.
     */
    suspend operator fun invoke() = suspendCoroutine<ApiResult<RegistrationShareholder>> { continuation ->
        dataSource.registrationApiManager.addShareholderInfo(
            mapper.toPojo(dataSource.dateTimeParser),
            ShareholderInfoCallback(continuation, this),
            ErrorResultHandler(continuation)
        )
    }
}
