/*
 * Turns the view model's chosen frequency, amount option and week or month day into an
 * auto-settlement update and sends it through the repository. Out-of-range days become null, and a
 * recurring choice that fails the count check fires retryEvent without sending anything. editable
 * is true only while the update is awaited. Success fires refreshEvent, clears summary and calls
 * loadSettings, while failure sets saveError.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui

import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings
import com.brabeto.oepay.mportal.extensions.VarargsKt.count
import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal

internal class AutoSettlementSubmitter(private val viewModel: AutoSettlementViewModel) {
    suspend fun submit() {
        // Only DAILY, WEEKLY and MONTHLY count as recurring; any other frequency, or null, gives
        // false.
        val isRecurring = when (viewModel.targetMode.value) {
            AutoSettlementSettings.Frequency.DAILY,
            AutoSettlementSettings.Frequency.WEEKLY,
            AutoSettlementSettings.Frequency.MONTHLY -> true
            else -> false
        }
        val amountState = viewModel.amountOptions.value
        val amount: BigDecimal? = when (amountState) {
            AutoSettlementViewModel.SettlementAmount.HKD100 -> BigDecimal("100")
            AutoSettlementViewModel.SettlementAmount.HKD400 -> BigDecimal("400")
            AutoSettlementViewModel.SettlementAmount.HKD1000 -> BigDecimal("1000")
            null -> null
        }
        val weekDay = viewModel.weekDay.value?.takeIf { it in 1..7 }
        // Apart from 32, any day outside 1..28 becomes null, so a monthDay of 30 is sent as null.
        val monthDay = viewModel.monthDay.value?.takeIf { it in 1..28 || it == 32 }

        // this indicates user has not selected a valid option
        if (isRecurring && count(amount, weekDay, monthDay) != 1) {
            viewModel.retryEvent.value = Unit
            return
        }

        viewModel.editable.value = true
        val result = AutoSettlementViewModel.getAutoSettlementRepository(viewModel).updateSettings(isRecurring, amount, weekDay, monthDay)
        viewModel.editable.value = false
        when (result) {
            is ApiResult.Success -> {
                viewModel.refreshEvent.value = Unit
                viewModel.summary.value = null
                viewModel.loadSettings()
            }
            is ApiResult.Failure -> viewModel.saveError.value = result.error
        }
    }
}
