/*
 * Fetches the merchant's ACH fee information from bankApiManager. The caller stays suspended until
 * MerchantFeeCallback or MerchantFeeErrorHandler resumes it.
 */
package com.brabeto.oepay.mportal.bank.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

suspend fun CoroutineScope.getMerchantFeeInfo(
  repository: BankFundTransferRepositoryImpl,
): ApiResult<MerchantFeeInfo> =
  suspendCoroutine<ApiResult<MerchantFeeInfo>> { continuation ->
    repository.bankApiManager.getAchFeeInfo(
      MerchantFeeCallback(continuation, repository),
      MerchantFeeErrorHandler(continuation)
    )
  }
