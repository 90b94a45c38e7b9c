package com.brabeto.oepay.mportal.app.registration.review.ui

import kotlinx.coroutines.CoroutineScope

suspend fun RegistrationReviewActivityViewModel.__initPages(s: CoroutineScope) {
    // Clearing first leaves exactly one state, Idle, before observers are notified.
    states.clear()
    states += RegistrationReviewActivityViewModel.ReviewState.ReviewStateIdle
    notifyStateChanged()
}
