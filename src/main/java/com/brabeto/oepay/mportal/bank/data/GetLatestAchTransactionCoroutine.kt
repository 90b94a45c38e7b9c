/*
 * Fetches the most recent ACH request from the past year as a suspend call. It uses the same
 * getAchReqList endpoint as the range query but with its own callback pair.
 */
package com.brabeto.oepay.mportal.bank.data

import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

suspend fun CoroutineScope.getLatestAchTransaction(
  repository: BankFundTransferRepositoryImpl,
): ApiResult<AchTransaction> =
  suspendCoroutine<ApiResult<AchTransaction>> { continuation ->
    val to = DateTimeExtensionsKt.format(OffsetDateTime.now(ZoneId.systemDefault()), "yyyy-MM-dd'T'HH:mm:ss:SSS")
    // now() is read separately for each bound, so the one-year window can differ from an exact
    // year by the time between the two calls.
    val from =
      DateTimeExtensionsKt.format(OffsetDateTime.now(ZoneId.systemDefault()).minusYears(1L), "yyyy-MM-dd'T'HH:mm:ss:SSS")
    // Passes 1 where the range query passes null, and AchFirstCallback or AchFailureHandler
    // produces the single-transaction result.
    repository.bankApiManager.getAchReqList(
      from,
      to,
      true,
      1,
      AchFirstCallback(continuation),
      AchFailureHandler(continuation)
    )
  }
