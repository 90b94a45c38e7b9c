package com.brabeto.oepay.mportal.app.registration.review.ui

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

suspend fun RegistrationReviewFragmentV2.__setupViews(s: CoroutineScope) {
    // With no pending continuation the summary is never loaded; a continuation resumes only once.
    val c = continuation ?: return
    c.resume(viewModel.loadSummary())
}
