/*
 * Resets the reader and paired-device selections on the view model to the second option and then
 * fetches status from the repository. A successful result is published to settingsState, and a
 * failure's error is published to the error state.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui

import com.brabeto.oepay.mportal.localization.Selection
import com.brabeto.oepay.mportal.result.ApiResult

class GetCardPaymentSettingsCoroutine(private val viewModel: CashierSettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.readerState.setValue(Selection.SecondOption)
        viewModel.pairedDeviceState.setValue(Selection.SecondOption)

        val result = viewModel.repository.fetchStatus()
        when (result) {
            is ApiResult.Success -> {
                viewModel.settingsState.setValue(result.value)
            }
            is ApiResult.Failure -> {
                viewModel.error.setValue(result.error)
            }
        }
    }
}
