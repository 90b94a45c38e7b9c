/*
 * Loads the merchant setting through the view model's repository. On success it posts the setting
 * to merchantSetting; on a failure with a non-null error it posts that error to errorEvent.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui

import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Body of the coroutine launched by [OwnerSettingsFragmentViewModel] to load the merchant setting.
 */
internal class GetMerchantSettingCoroutine(
    private val viewModel: OwnerSettingsFragmentViewModel
) {
    suspend fun execute() {
        // Clearing first lets observers see null while the fetch runs, and a failure leaves it
        // null.
        viewModel.merchantSetting.postValue(null)
        when (val result = viewModel.ownerSettingRepository.fetchSetting()) {
            is ApiResult.Success -> {
                viewModel.merchantSetting.postValue(result.value)
            }
            is ApiResult.Failure -> {
                result.error?.run {
                    viewModel.errorEvent.postValue(this)
                }
            }
        }
    }
}
