/*
 * Sends the stored CardPaymentSetting, converted with toVo, through the API manager's
 * callback-based updateCardPaymentSettings and suspends until a callback resumes the coroutine.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.suspendCancellableCoroutine

class SetCardPaymentSettings(
    private val dataSource: CardPaymentSettingsRemoteDataSource,
    private val settings: CardPaymentSetting
) {

    /**
     * Each invoke re-sends the settings captured at construction, so submitting different values
     * needs a new instance.
     */
    suspend operator fun invoke(): ApiResult<Unit> {
        return suspendCancellableCoroutine { continuation ->
            CardPaymentSettingsRemoteDataSource.getApiManager(dataSource).updateCardPaymentSettings(
                settings.toVo(),
                VoidResumeBlock(continuation),
                ApplicationErrorResumeWithOutcomeBlock(continuation)
            )
        }
    }
}
