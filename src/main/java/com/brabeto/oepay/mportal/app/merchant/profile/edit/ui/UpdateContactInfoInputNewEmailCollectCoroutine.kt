/*
 * Clears the collected email validation by setting emailValidation on the answers view model to
 * null.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

class UpdateContactInfoInputNewEmailCollectCoroutine(private val collectAnswers: UpdateContactInfoCollectAnswersCoroutine) {
    suspend operator fun invoke() {
        collectAnswers.viewModel.emailValidation.value = null
    }
}
