package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the email checks and the term lookup, publishing the outcome through the view model's
 * LiveData.
 */
class UpdateContactInfoCollectAnswersCoroutine(
    private val viewModel: UpdateContactInfoInputNewEmailFragmentViewModel
) {
    suspend fun collectAnswers(coroutineScope: CoroutineScope): Boolean {
        // Read before collect runs, so the checks and the lookup below use the email as it was on
        // entry.
        val email = viewModel.emailLiveData().value

        withContext(Dispatchers.Main) {
            UpdateContactInfoInputNewEmailCollectCoroutine(viewModel).collect(coroutineScope)
        }

        // The checks apply only when input is enabled; a false result from either one returns
        // early without a request.
        if (viewModel.enabledLiveData().value == true) {
            if (!email.isEmailError(viewModel.currentEmail())) return false
            if (!email.isEmailError(UpdateContactInfoInputNewEmailFragmentViewModel.emailRegex(), viewModel.currentEmail())) return false
        }

        var success = false

        viewModel.loadingLiveData().value = true

        // Throws IllegalArgumentException if the email is null.
        val result = viewModel.getAccountTermRepository().fetchTermByName(requireNotNull(email))

        viewModel.loadingLiveData().value = false

        // Only a Success result returns true.
        when (result) {
            is ApiResult.Success -> {
                (viewModel.resultLiveData() as MutableLiveData).value = result.value
                success = true
            }
            is ApiResult.Failure -> {
                viewModel.errorLiveData().value = result.error
                success = false
            }
        }

        return success
    }
}
