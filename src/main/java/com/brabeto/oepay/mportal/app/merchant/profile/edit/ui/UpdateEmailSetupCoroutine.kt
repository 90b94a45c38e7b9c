package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

internal class UpdateEmailSetupCoroutine(private val owner: SubmitClickListener) {
    /**
     * Suspends until the new-email view model has sent the e-mail again.
     */
    suspend operator fun invoke() {
        owner.owner.viewModel.resendEmail()
    }
}
