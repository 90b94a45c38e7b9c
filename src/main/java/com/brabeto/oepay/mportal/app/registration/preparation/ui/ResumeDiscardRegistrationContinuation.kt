/*
 * Discards the registration while the loading flag is set, ignores the result, then emits a
 * dismiss event.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

class ResumeDiscardRegistrationContinuation(private val viewModel: PreparationViewModel) {

    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.repository.discardRegistration()
        viewModel.loading.value = false
        viewModel.dismissEvent.value = Unit
    }

}
