package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

internal class UpdateEmailSetupCoroutine(private val owner: EmailVerifySetupListener) {
    /**
     * Suspends until the new-email view model finishes collecting answers.
     */
    suspend operator fun invoke() {
        owner.fragment.verifyNewEmailViewModel.collectAnswers()
    }
}
