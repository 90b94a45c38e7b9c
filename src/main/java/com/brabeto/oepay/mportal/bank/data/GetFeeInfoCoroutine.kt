/*
 * Asks bankApiManager for the ACH fee on the given amount. The caller stays suspended until
 * AchSummaryCallback or DdaErrorHandler resumes it with an ApiResult.
 */
package com.brabeto.oepay.mportal.bank.data

import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

suspend fun CoroutineScope.getFeeInfo(
  repository: BankFundTransferRepositoryImpl,
  amount: BigDecimal,
): ApiResult<AchFeeInfo> =
  suspendCoroutine<ApiResult<AchFeeInfo>> { continuation ->
    repository.bankApiManager.getAchFeeAmount(
      amount,
      AchSummaryCallback(continuation),
      DdaErrorHandler(continuation)
    )
  }
