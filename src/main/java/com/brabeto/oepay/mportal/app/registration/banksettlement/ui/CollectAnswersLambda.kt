package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class CollectAnswersLambda(
    private val viewModel: RegistrationBankFragmentViewModel
) {

    /**
     * Returns true when every required field passes and, if the page can go next, the submit
     * succeeds; false otherwise.
     */
    suspend operator fun invoke(): Boolean {
        // Values are read before prepareAnswers runs, so validation and saving use this snapshot.
        val accountTypeValue = viewModel.settlementState.value
        val nameValue = viewModel.title.value
        val bankValue = viewModel.selectedBank.value
        val footerTextValue = viewModel.headerText.value
        val errorCodeValue = viewModel.footerText.value
        val errorMessageValue = viewModel.submitError.value

        viewModel.resetErrors()

        // Only visible and mandatory fields are validated
        if (viewModel.loadingEnabled.value == true) {
            if (!viewModel.validateNotBlank(accountTypeValue, viewModel.question1)) {
                return false
            }
        }

        if (viewModel.stepEnabled.value == true) {
            if (!viewModel.validateNotBlank(nameValue, viewModel.question2)) {
                return false
            }
        }

        if (viewModel.continueEnabled.value == true) {
            if (!viewModel.validateNotBlank(bankValue, viewModel.question3)) {
                return false
            }
        }

        // The three extra fields share one visibility flag but have separate mandatory flags.
        if (viewModel.loadingFlag.value == true) {
            if (!viewModel.validateNotBlank(footerTextValue, viewModel.question4)) {
                return false
            }
        }

        if (viewModel.corporateOptionEnabled.value == true) {
            if (!viewModel.validateNotBlank(errorCodeValue, viewModel.question5)) {
                return false
            }
        }

        if (viewModel.errorMessage.value == true) {
            if (!viewModel.validateNotBlank(errorMessageValue, viewModel.question6)) {
                return false
            }
        }

        // Reached only when all checks pass. The account type chosen here is the application's (the review shows it).
        viewModel.repository.save(accountTypeValue)
        // Without canGoNext, answers are kept (in the business profile being edited) but not submitted, and the call still returns true.
        if (viewModel.pageModeLiveData.value?.canGoNext() != false) {
            viewModel.loading.value = true
            val result = viewModel.repository.submitBankAccount(accountTypeValue, nameValue, bankValue?.id, errorCodeValue, errorMessageValue)
            viewModel.loading.value = false

            return when (result) {
                is ApiResult.Success<*> -> true

                is ApiResult.Failure<*> -> {
                    // The failure is exposed through error; the caller only sees false.
                    viewModel.error.value = result.error
                    false
                }
            }
        }

        viewModel.repository.keepBankAccount(accountTypeValue, nameValue, bankValue?.id, errorCodeValue, errorMessageValue)
        return true
    }
}
