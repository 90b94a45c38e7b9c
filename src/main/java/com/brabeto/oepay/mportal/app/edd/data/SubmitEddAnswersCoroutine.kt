/*
 * Maps EddAnswerParams to a payload for the given mode and submits it through the registration API
 * manager. It suspends until MerchantRegInfoBlock or RegistrationErrorBlock resumes with
 * ApiResult<SubmitEddAnswersResponse>.
 */
package com.brabeto.oepay.mportal.app.edd.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine

class SubmitEddAnswersCoroutine(
    private val remoteDataSource: EddRemoteSource,
    private val mapper: EddAnswerParams,
    private val mode: EddMode,
) {

    suspend operator fun invoke() : ApiResult<SubmitEddAnswersResponse> =
        suspendCoroutine { continuation ->
            val pojo = mapper.toPojo(mode, remoteDataSource.dateTimeParser)
            when (mode) {
                EddMode.FirstMode.INSTANCE, EddMode.SecondMode.INSTANCE -> {
                    remoteDataSource.registrationApiManager.setEddQa(
                            pojo,
                            MerchantRegInfoBlock(continuation),
                            RegistrationErrorBlock(continuation)
                    )
                }
                // The exception is thrown inside the suspend block before any request starts. It
                // reaches the caller of invoke directly instead of arriving as an ApiResult.
                EddMode.ThirdMode.INSTANCE -> throw IllegalArgumentException(
                    "Use submitEddTransactionMonitoringAnswers instead for EddMode.TransactionMonitoring."
                )
            }
        }
}
