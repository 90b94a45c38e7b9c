/*
 * Requests DDA status in the app's language as a suspend call. DdaDetailCallback or
 * AchDetailErrorHandler resumes the suspended coroutine with the result.
 */
package com.brabeto.oepay.mportal.bank.data

import com.brabeto.mpcore.util.constantsmap.Language
import com.brabeto.oepay.mportal.core.locale.Language2
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

suspend fun CoroutineScope.getDdaInfo(
  repository: BankFundTransferRepositoryImpl,
): ApiResult<DdaInfo> =
  suspendCoroutine<ApiResult<DdaInfo>> { continuation ->
    val language = when (repository.appLanguageManager.resolveLanguage()) {
      is Language2.Chinese -> Language.ZH_HK
      else -> Language.EN_US
    }
    // The language comes from the mapping above: any resolved Language2.Chinese maps to ZH_HK, and
    // every other language falls back to EN_US.
    repository.bankApiManager.ddaStatus(
      language,
      DdaDetailCallback(continuation, repository),
      AchDetailErrorHandler(continuation)
    )
  }
