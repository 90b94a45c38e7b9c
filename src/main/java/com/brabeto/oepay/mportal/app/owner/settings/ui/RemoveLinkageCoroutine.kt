/*
 * Marks the given linkage as enabled and publishes it as the selected linkage before saving it
 * through the use case. The saved value is published only on success, and a failure publishes
 * nothing.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Body of the coroutine launched by [OwnerAppLinkageFragmentViewModel] to remove an app linkage.
 */
internal class RemoveLinkageCoroutine(
    private val viewModel: OwnerAppLinkageFragmentViewModel,
    private val linkage: AppLinkage
) {

    suspend fun execute() {
        linkage.enabled = true
        viewModel.selectedLinkageEvent.value = linkage
        val result = viewModel.linkageUseCase.saveAppLinkage(linkage)
        if (result is ApiResult.Success) {
            viewModel.linkageEvent.value = result.value
        }
    }
}
