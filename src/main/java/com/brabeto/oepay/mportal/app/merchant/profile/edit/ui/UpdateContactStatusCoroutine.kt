/*
 * Refreshes the contact profile from the repository and maps the returned status onto the state
 * view model's state. Each verification stage and APPROVED map to a shared singleton state object.
 * A failed fetch sets state to null, so observers of state must handle null as well as the stage
 * objects.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus
import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoStateViewModel.UpdateContactInfoState
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun UpdateContactInfoStateViewModel.updateContactStatus() {
    // On Failure, the error details are discarded and only the null state signals the problem,
    // unlike the other helpers, which write an error field.
    when (val result = repository.refreshContactProfile()) {
        is ApiResult.Success -> {
            val status = result.value
            when (status) {
                UpdateContactProfileStatus.NONE -> TODO()
                UpdateContactProfileStatus.VERIFY_NEW_PHONE -> {
                    // Each mapped state is a single shared INSTANCE, so repeated refreshes
                    // reassign the same object.
                    state.value = UpdateContactInfoState.VerifyNewPhoneState.INSTANCE
                }
                UpdateContactProfileStatus.VERIFY_PASSWORD -> {
                    state.value = UpdateContactInfoState.VerifyPasswordState.INSTANCE
                }
                UpdateContactProfileStatus.VERIFY_OLD_EMAIL -> {
                    state.value = UpdateContactInfoState.VerifyOldEmailState.INSTANCE
                }
                UpdateContactProfileStatus.VERIFY_NEW_EMAIL -> {
                    state.value = UpdateContactInfoState.VerifyNewEmailState.INSTANCE
                }
                UpdateContactProfileStatus.APPROVED -> {
                    state.value = UpdateContactInfoState.ApprovedState.INSTANCE
                }
                UpdateContactProfileStatus.CANCELLED -> TODO()
            }
        }
        is ApiResult.Failure -> state.value = null
    }
}
