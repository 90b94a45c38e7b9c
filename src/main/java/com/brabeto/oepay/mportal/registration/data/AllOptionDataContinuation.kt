/*
 * Turns the callback-based getAllListData2 call into a suspending function that yields an
 * ApiResult<OptionData>.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.option.OptionData
import kotlin.coroutines.suspendCoroutine

suspend fun RegistrationRemoteDataSource.allOptionData() = suspendCoroutine<ApiResult<OptionData>> { continuation ->
    val language = resolvedLanguage
    registrationApiManager.getAllListData2(language, MerchantDataCallback(continuation), ApplicationErrorNotifier(continuation))
}
