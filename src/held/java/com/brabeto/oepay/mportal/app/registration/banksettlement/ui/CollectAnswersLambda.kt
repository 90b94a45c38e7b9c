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

        viewModel.prepareAnswers()

        // Only visible and mandatory fields are validated
        if (viewModel.accountTypeVisible.value == true && viewModel.accountTypeMandatory.value == true) {
            if (!viewModel.validateField(accountTypeValue, viewModel.accountTypeError)) {
                return false
            }
        }

        if (viewModel.nameVisible.value == true && viewModel.nameMandatory.value == true) {
            if (!viewModel.validateField(nameValue, viewModel.nameError)) {
                return false
            }
        }

        if (viewModel.bankVisible.value == true && viewModel.bankMandatory.value == true) {
            if (!viewModel.validateField(bankValue, viewModel.bankError)) {
                return false
            }
        }

        // The three extra fields share one visibility flag but have separate mandatory flags.
        if (viewModel.extraFieldsVisible.value == true && viewModel.footerTextMandatory.value == true) {
            if (!viewModel.validateField(footerTextValue, viewModel.footerTextError)) {
                return false
            }
        }

        if (viewModel.extraFieldsVisible.value == true && viewModel.errorCodeMandatory.value == true) {
            if (!viewModel.validateField(errorCodeValue, viewModel.errorCodeError)) {
                return false
            }
        }

        if (viewModel.extraFieldsVisible.value == true && viewModel.errorMessageMandatory.value == true) {
            if (!viewModel.validateField(errorMessageValue, viewModel.errorMessageError)) {
                return false
            }
        }

        // Reached only when all checks pass.
        viewModel.repositoryOf().saveAccountType(accountTypeValue)
        viewModel.repositoryOf().saveName(nameValue)
        viewModel.repositoryOf().saveBankId(bankValue?.id)
        viewModel.repositoryOf().saveFooterText(errorCodeValue)
        viewModel.repositoryOf().saveSubmitError(errorMessageValue)

        // Without canGoNext, answers are saved but not submitted, and the call still returns true.
        if (viewModel.pageMode.value?.canGoNext == true) {
            viewModel.loading.value = true
            val result = viewModel.repositoryOf().submitRegistration()
            viewModel.loading.value = false

            return when (result) {
                is ApiResult.Success -> true

                is ApiResult.Failure -> {
                    // The failure is exposed through error; the caller only sees false.
                    viewModel.error.value = result.error
                    false
                }
            }
        }

        return true
    }
}
