/*
 * Reloads the review fragment's view model data after an activity result.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

internal suspend fun refreshReviewAfterActivityResult(fragment: RegistrationReviewFragment): Unit = with(fragment) {
    viewModel.loadData()
}
