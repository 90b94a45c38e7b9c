/*
 * Turns the callback-based bankApiManager.createAchInstruction into a suspend call. The coroutine
 * stays suspended until AchDetailCallback or AchErrorHandler resumes the continuation with an
 * ApiResult.
 */
package com.brabeto.oepay.mportal.bank.data

import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

suspend fun CoroutineScope.createAchInstruction(
  repository: BankFundTransferRepositoryImpl,
  amount: BigDecimal,
  limit: BigDecimal,
): ApiResult<AchInstruction> =
  suspendCoroutine<ApiResult<AchInstruction>> { continuation ->
    repository.bankApiManager.createAchInstruction(
      amount,
      limit,
      AchDetailCallback(continuation, repository),
      AchErrorHandler(continuation)
    )
  }
