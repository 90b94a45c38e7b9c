/*
 * Fetches the ACH request list for a time range as a suspend call. It formats both bounds as
 * strings, calls bankApiManager.getAchReqList and suspends until AchListCallback or
 * AchListErrorHandler resumes it.
 */
package com.brabeto.oepay.mportal.bank.data

import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.OffsetDateTime

suspend fun CoroutineScope.getAchTransactions(
  repository: BankFundTransferRepositoryImpl,
  startTime: OffsetDateTime,
  endTime: OffsetDateTime,
): ApiResult<List<AchTransaction>> =
  suspendCoroutine<ApiResult<List<AchTransaction>>> { continuation ->
    val from = DateTimeExtensionsKt.format(startTime, "yyyy-MM-dd'T'HH:mm:ss:SSS")
    // Both bounds use the same pattern, which separates milliseconds with a colon rather than a
    // dot.
    val to = DateTimeExtensionsKt.format(endTime, "yyyy-MM-dd'T'HH:mm:ss:SSS")
    // Passes null where the latest-transaction request passes 1.
    repository.bankApiManager.getAchReqList(
      from,
      to,
      true,
      null,
      AchListCallback(continuation),
      AchListErrorHandler(continuation)
    )
  }
