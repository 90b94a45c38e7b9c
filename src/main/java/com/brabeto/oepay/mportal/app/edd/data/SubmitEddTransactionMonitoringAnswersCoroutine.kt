/*
 * Submits transaction-monitoring EDD answers through the merchant API manager. It suspends until
 * CompletionBlock or MerchantErrorBlock resumes with ApiResult<Unit>.
 */
package com.brabeto.oepay.mportal.app.edd.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class SubmitEddTransactionMonitoringAnswersCoroutine(
    private val remoteDataSource: EddRemoteSource,
    private val mapper: EddAnswerParams,
) {

    suspend operator fun invoke() : ApiResult<Unit> =
        suspendCoroutine { continuation ->
            val pojo = mapper.toPojo(EddMode.ThirdMode.INSTANCE, remoteDataSource.dateTimeParser)
            remoteDataSource.merchantApiManager.setEddTmQa(
                    pojo,
                    CompletionBlock(continuation),
                    MerchantErrorBlock(continuation)
            )
        }
}
