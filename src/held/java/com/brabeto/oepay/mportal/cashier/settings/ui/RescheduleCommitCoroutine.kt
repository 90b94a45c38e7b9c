/*
 * Suspends for two seconds, then has the view model fetch card payment settings again.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui

import kotlinx.coroutines.delay

class RescheduleCommitCoroutine(private val viewModel: CashierSettingsViewModel) {
    suspend operator fun invoke() {
        delay(2_000L)
        viewModel.fetchCardPaymentSettings()
    }
}
