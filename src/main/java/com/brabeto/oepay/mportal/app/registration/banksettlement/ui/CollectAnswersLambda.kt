/*
 * Validates the bank settlement answers held in the view model, then saves the account type and
 * either submits them through the repository or passes them to keepBankAccount. Each field is read
 * once up front, so the values that are validated are the same ones sent. Checks run in a fixed
 * order and stop at the first blank visible field. The result is true when the caller may move on.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class CollectAnswersLambda(
    private val viewModel: RegistrationBankFragmentViewModel
) {

    suspend operator fun invoke(): Boolean {
        val accountTypeValue = viewModel.accountType.value
        val accountHolderNameValue = viewModel.accountHolderName.value
        val bankValue = viewModel.selectedBank.value
        val bankCodeValue = viewModel.bankCode.value
        val branchCodeValue = viewModel.branchCode.value
        val accountNumberValue = viewModel.accountNumber.value

        viewModel.resetErrors()

        // Only visible and mandatory fields are validated
        if (viewModel.accountTypeVisible.value == true) {
            // Stops at the first failure: with both holder name and account number blank, only the
            // holder name check runs.
            if (!viewModel.validateNotBlank(accountTypeValue, viewModel.accountTypeValidation)) {
                return false
            }
        }

        if (viewModel.accountHolderNameVisible.value == true) {
            if (!viewModel.validateNotBlank(accountHolderNameValue, viewModel.accountHolderNameValidation)) {
                return false
            }
        }

        if (viewModel.bankNameVisible.value == true) {
            if (!viewModel.validateNotBlank(bankValue, viewModel.bankNameValidation)) {
                return false
            }
        }

        if (viewModel.bankCodeVisible.value == true) {
            if (!viewModel.validateNotBlank(bankCodeValue, viewModel.bankCodeValidation)) {
                return false
            }
        }

        if (viewModel.branchCodeVisible.value == true) {
            if (!viewModel.validateNotBlank(branchCodeValue, viewModel.branchCodeValidation)) {
                return false
            }
        }

        if (viewModel.accountNumberVisible.value == true) {
            if (!viewModel.validateNotBlank(accountNumberValue, viewModel.accountNumberValidation)) {
                return false
            }
        }

        // Reached only when all checks pass. The account type chosen here is the application's (the review shows it).
        viewModel.repository.save(accountTypeValue)
        // Without canGoNext, answers are kept (in the business profile being edited) but not submitted, and the call still returns true.
        if (viewModel.pageModeLiveData.value?.canGoNext() != false) {
            viewModel.loading.value = true
            // Only the selected bank's id is sent, and it is null if no bank is selected.
            // bankCodeValue is checked above but not passed here.
            val result = viewModel.repository.submitBankAccount(accountTypeValue, accountHolderNameValue, bankValue?.id, branchCodeValue, accountNumberValue)
            viewModel.loading.value = false

            // Any success payload counts as success. A failure stores its error on the view model
            // and keeps the user on this page.
            return when (result) {
                is ApiResult.Success<*> -> true

                is ApiResult.Failure<*> -> {
                    viewModel.error.value = result.error
                    false
                }
            }
        }

        viewModel.repository.keepBankAccount(accountTypeValue, accountHolderNameValue, bankValue?.id, branchCodeValue, accountNumberValue)
        return true
    }
}
