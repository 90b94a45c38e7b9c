/*
 * Fetches the status from the view model's repository and stores it in commitStatus only when the
 * fetch succeeds; a failure leaves the old value.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui

import com.brabeto.oepay.mportal.result.ApiResult

class CardPaymentSettingsLoader(
    private val viewModel: BluetoothReaderSettingsViewModel
) {

    suspend operator fun invoke() {
        val result = viewModel.repository.fetchStatus()
        if (result is ApiResult.Success) {
            viewModel.commitStatus.value = result.value
        }
    }
}
