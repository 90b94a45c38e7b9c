/*
 * Fetches the auto-settlement settings for the view model, with hasSettlement true only while the
 * request is awaited, then stores the settings in summary or the failure's error in error.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui

import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings
import com.brabeto.oepay.mportal.result.ApiResult

internal class AutoSettlementSettingsLoader(private val viewModel: AutoSettlementViewModel) {
    suspend fun load() {
        viewModel.hasSettlement.value = true
        val result = AutoSettlementViewModel.getAutoSettlementRepository(viewModel).getSettings()
        // Reset before the result is inspected, so the flag drops on both success and failure.
        viewModel.hasSettlement.value = false

        when (result) {
            is ApiResult.Success -> viewModel.summary.value = result.value
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
    }
}
