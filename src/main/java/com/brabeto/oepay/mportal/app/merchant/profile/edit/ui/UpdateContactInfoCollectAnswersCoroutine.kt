/*
 * Checks the new email address when the view model marks it valid, sends it to the repository, and
 * posts the event or error to the view model. It returns true only when the call succeeds.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateContactInfoCollectAnswersCoroutine(
    val viewModel: UpdateContactInfoInputNewEmailFragmentViewModel
) {
    suspend fun collectAnswers(): Boolean {
        val email = viewModel.email.value

        // The collect step runs on the main thread before the emailValidState check below.
        withContext(Dispatchers.Main) {
            UpdateContactInfoInputNewEmailCollectCoroutine(this@UpdateContactInfoCollectAnswersCoroutine)()
        }

        // When emailValidState is not true, the blank and format checks are skipped.
        if (viewModel.emailValidState.value == true) {
            if (!viewModel.validateNotBlank(email, viewModel.emailValidation)) return false
            if (!viewModel.validateMatchesRegex(email, UpdateContactInfoInputNewEmailFragmentViewModel.emailRegex, viewModel.emailValidation)) return false
        }

        var success = false

        viewModel.loading.value = true

        // Throws IllegalArgumentException when email is null.
        val result = viewModel.merchantProfileRepository.fetchTermByName(requireNotNull(email))

        viewModel.loading.value = false

        // Success posts the value as an event and failure posts the error; in both cases loading
        // has already been cleared.
        when (result) {
            is ApiResult.Success -> {
                viewModel.events.value = result.value
                success = true
            }
            is ApiResult.Failure -> {
                viewModel.error.value = result.error
                success = false
            }
        }

        return success
    }
}
