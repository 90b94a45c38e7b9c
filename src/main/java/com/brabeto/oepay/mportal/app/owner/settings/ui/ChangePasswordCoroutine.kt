package com.brabeto.oepay.mportal.app.owner.settings.ui

import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Handles password update including live feedback on failure and success. Any suspending calls to repository are
 * surrounded by setting the loading state.
 */
internal class ChangePasswordCoroutine(
    private val viewModel: ChangePasswordViewModel,
    private val oldPassword: String,
    private val newPassword: String
) {
    /**
     * The loading flag is raised before the repository call and lowered before the result is
     * handled, whatever the outcome.
     */
    suspend operator fun invoke() {
        viewModel.loading.value = true
        val result = viewModel.repository.activatePassword(
            oldPassword,
            newPassword
        )
        viewModel.loading.value = false

        when (result) {
            is ApiResult.Success -> {
                (viewModel.passwordChangeResult as SingleLiveEvent<Any?>).setValueAndNotify(result.value)
            }
            is ApiResult.Failure -> {
                viewModel.error.value = result.error
            }
        }
    }
}
