/*
 * Fetches status from the repository and publishes the value to settingsState only on success. Any
 * other result is dropped without touching view model state.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui

import com.brabeto.oepay.mportal.result.ApiResult

class LoadCardPaymentSettingsCoroutine(private val viewModel: CashierSettingsViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.fetchStatus()) {
            is ApiResult.Success -> viewModel.settingsState.setValue(result.value)
            else -> {
            }
        }
    }
}
