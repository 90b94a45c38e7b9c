package com.brabeto.oepay.mportal.app.owner.settings.ui

import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSetting
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Body of the coroutine launched by [OwnerSettingsFragmentViewModel] to save the merchant setting.
 */
internal class SaveMerchantSettingCoroutine(
    private val viewModel: OwnerSettingsFragmentViewModel,
    private val setting: MerchantSetting
) {
    suspend fun execute() {
        when (val result = viewModel.ownerSettingRepository.saveSetting(setting)) {
            is ApiResult.Success -> {
                // The saved setting is what the page shows again when it comes back from a sub-page.
                viewModel.merchantSetting.postValue(setting)
                viewModel.dialogEvent.postValue(Unit)
            }
            is ApiResult.Failure -> {
                // A failure with a null error posts nothing, so no event at all fires for it.
                result.error?.run {
                    viewModel.errorEvent.postValue(this)
                }
            }
        }
    }
}
