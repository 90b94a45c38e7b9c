/*
 * Collects the reasons whose box is checked and sends them with the note text through the
 * repository. It publishes submittedEvent on success, or the error on failure.
 */
package com.brabeto.oepay.mportal.app.owner.accterm

import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationParams
import com.brabeto.oepay.mportal.result.ApiResult

/** Sends the checked reasons and the note as the termination request. */
internal class SubmitSuspend(private val viewModel: AccountTerminationViewModel) {
    suspend fun submit() {
        // Only an exact true counts as checked, so null and false are left out. An empty list is
        // still sent.
        val checked = viewModel.reasonSelections.filterValues { it.value == true }.keys.toList()
        viewModel.loading.value = true
        val result = AccountTerminationViewModel.getRepository(viewModel)
            .fetchAccountTermDetail(SubmitAccountTerminationParams(checked, viewModel.noteText.value ?: ""))
        viewModel.loading.value = false
        when (result) {
            is ApiResult.Success -> viewModel.submittedEvent.value = result.value
            is ApiResult.Failure -> viewModel.error.value = result.error
        }
    }
}
