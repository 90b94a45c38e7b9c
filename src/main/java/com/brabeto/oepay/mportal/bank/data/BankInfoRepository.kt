/*
 * Serves bank and ACH data by passing each request straight to the injected AchRepository and
 * returning its ApiResult unchanged. It also pages ACH history into fixed three-month windows.
 * getPageRanges builds these windows on first use and caches them in pageRanges, so every later
 * page request reuses the same boundaries for the life of the instance. getAchPagedTransactions
 * turns a page index into one of those windows and fetches it through getAchTransactions.
 */
package com.brabeto.oepay.mportal.bank.data

import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt
import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

class BankInfoRepository constructor(
  private val remoteDataSource: AchRepository,
) {
  suspend fun getMerchantFeeInfo(): ApiResult<MerchantFeeInfo> {
    return remoteDataSource.getMerchantFee()
  }

  suspend fun getDdaInfo(): ApiResult<DdaInfo> {
    return remoteDataSource.getDdaDetail()
  }

  suspend fun getLatestAchTransaction(): ApiResult<AchTransaction> {
    return remoteDataSource.getAchTransaction()
  }

  suspend fun getAchTransactions(
    startTime: OffsetDateTime,
    endTime: OffsetDateTime,
  ): ApiResult<List<AchTransaction>> {
    return remoteDataSource.getAchTransactions(
      startTime,
      endTime,
    )
  }

  /**
   * Filled only once, on the first getPageRanges call, and never refreshed afterwards.
   */
  private val pageRanges = mutableListOf<ClosedRange<OffsetDateTime>>()

  // Four consecutive three-month windows going back from now, newest first.
  private fun buildPageRanges(): List<ClosedRange<OffsetDateTime>> {
    val list = mutableListOf<ClosedRange<OffsetDateTime>>()
    // Every window is measured from this one instant, so adjacent windows share an exact boundary.
    // Index 0 gives now minus 3 months up to now, and index 3 gives now minus 12 months up to now
    // minus 9 months.
    val now = OffsetDateTime.now()
    (0..3).forEach { index ->
      list.add(now.minusMonths(3L * (index + 1))..now.minusMonths(index * 3L))
    }
    return list
  }

  fun getPageRanges(): List<ClosedRange<OffsetDateTime>> {
    // The list is empty only before the first call.
    if (pageRanges.isEmpty()) {
      pageRanges.addAll(buildPageRanges())
    }
    return pageRanges
  }

  suspend fun getAchPagedTransactions(index: Int): ApiResult<List<AchTransaction>> {
    // Only indices 0 to 3 exist. Any other index throws IndexOutOfBoundsException.
    val range = getPageRanges()[index]
    val startTime = range.start
    val endTime = range.endInclusive
    Timber.d("getAchPagedTransactions($index), startTime: ${DateTimeExtensionsKt.format(startTime, "yyyy-MM-dd HH:mm:ss")}, toTime: ${DateTimeExtensionsKt.format(endTime, "yyyy-MM-dd HH:mm:ss")}")
    return getAchTransactions(
      startTime = startTime,
      endTime = endTime
    )
  }

  suspend fun getFeeInfo(
    amount: BigDecimal,
  ): ApiResult<AchFeeInfo> {
    return remoteDataSource.queryAch(amount)
  }

  suspend fun createAchInstruction(
    amount: BigDecimal,
    limit: BigDecimal,
  ): ApiResult<AchInstruction> {
      return remoteDataSource.submitAch(amount, limit)
  }
}
