/*
 * Wraps the callback-style getCardPaymentSettings call on the data source's API manager in a
 * suspend function that returns ApiResult<CardPaymentSetting>.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class GetCardPaymentSettings(
    private val dataSource: CardPaymentSettingsRemoteDataSource
) {

    suspend operator fun invoke(): ApiResult<CardPaymentSetting> {
        // Both callback blocks get the continuation, so the caller stays suspended until one of
        // them resumes it or the coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            CardPaymentSettingsRemoteDataSource.getApiManager(dataSource).getCardPaymentSettings(
                CardPaymentSettingResumeBlock(continuation),
                ApplicationErrorResumeBlock(continuation)
            )
        }
    }
}
