package com.brabeto.oepay.mportal.registration.data

import kotlin.coroutines.suspendCoroutine

class AatsOptionDataRequest(
    private val dataSource: RegistrationRemoteDataSource,
    private val listId: Long
) {
    suspend operator fun invoke(): ApiResult<ShareholderListBlock> {
        return suspendCoroutine { continuation ->
            dataSource.registrationApiManager.getAATSListData(
                listId.toInt(), ShareholderListCallback(continuation), ApplicationErrorCallback(continuation))
        }
    }
}
