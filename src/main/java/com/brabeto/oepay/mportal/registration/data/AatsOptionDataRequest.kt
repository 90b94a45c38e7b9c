/*
 * Turns the callback-style getAATSListData call into a suspend function. The coroutine waits until
 * ShareholderListCallback or ApplicationErrorCallback resumes it, since each is given the
 * continuation.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.option.Option.NormalOption
import kotlin.coroutines.suspendCoroutine

class AatsOptionDataRequest(
    private val dataSource: RegistrationRemoteDataSource,
    private val listId: Long
) {
    suspend operator fun invoke(): ApiResult<List<NormalOption>> {
        // toInt keeps only the low 32 bits of listId, so ids outside Int range wrap.
        return suspendCoroutine { continuation ->
            dataSource.registrationApiManager.getAATSListData(
                listId.toInt(), ShareholderListCallback(continuation), ApplicationErrorCallback(continuation))
        }
    }
}
