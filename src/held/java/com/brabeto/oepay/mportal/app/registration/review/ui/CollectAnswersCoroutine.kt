/*
 * Reads the submitted flag before checkReviewable, returns true when terms are unaccepted, and
 * otherwise returns the negation of the awaited EDD mode.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

internal suspend fun RegistrationReviewFragmentViewModelV2.collectAnswersCoroutine(): Boolean {
    val isSubmitted = this.submitted.value

    checkReviewable()

    if (this.termsAccepted.value != true) {
        return true
    }

    val eddModeFirst = awaitValue({ isSubmitted == true }, eddModeLiveData())

    return !eddModeFirst
}
