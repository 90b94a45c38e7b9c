package com.brabeto.oepay.mportal.app.registration.preparation.ui

class ResumeDiscardRegistrationContinuation(private val viewModel: PreparationViewModel) {

    suspend operator fun invoke() {
        viewModel.loading.a(true)
        viewModel.repository.discardRegistration()
        viewModel.loading.a(false)
        // The discard result is not checked, so the screen is dismissed even if the discard
        // failed.
        viewModel.dismissEvent.a(Unit)
    }

}
