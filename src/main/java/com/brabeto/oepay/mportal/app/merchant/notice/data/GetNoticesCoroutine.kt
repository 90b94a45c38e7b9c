/*
 * Fetches merchant notices from the remote API as a suspend call.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class GetNoticesCoroutine(
    val remoteSource: MerchantNoticeRemoteDataSource
) {
    /**
     * Plain suspendCoroutine does not react to cancellation while waiting; the this passed to
     * NotifyMsgResultCallback is this GetNoticesCoroutine, since the lambda has no receiver.
     */
    suspend operator fun invoke() = suspendCoroutine<ApiResult<List<MerchantNotice>>> { continuation ->
        MerchantNoticeRemoteDataSource.getMerchantApiManager(remoteSource).getNotifyMessage(
            NotifyMsgResultCallback(continuation, this),
            ErrorCallback(continuation)
        )
    }
}
