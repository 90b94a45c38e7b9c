/*
 * Fetches the transaction-monitoring EDD questions through the merchant API manager as a suspend
 * call. TmQaResultBlock or ApplicationErrorRetryBlock completes it.
 */
package com.brabeto.oepay.mportal.app.edd.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class GetTransactionMonitoringEddCoroutine(val remoteDataSource: EddRemoteSource) {

    suspend operator fun invoke() : ApiResult<TransactionMonitoringEddResponse> =
        suspendCoroutine { continuation ->
            remoteDataSource.merchantApiManager.getEddTmQa(
                    TmQaResultBlock(continuation, this),
                    ApplicationErrorRetryBlock(continuation)
            )
        }
}
