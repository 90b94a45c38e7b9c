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
    val language = when (repository.appLanguageManager.getCurrentLanguage()) {
      Language2.English -> Language.EN_US
      Language2.Chinese -> Language.ZH_HK
    }
    // The scope goes to the success callback only, not to the error handler.
    repository.bankApiManager.ddaStatus(
      language,
      DdaDetailCallback(continuation, this),
      AchDetailErrorHandler(continuation)
    )
  }
