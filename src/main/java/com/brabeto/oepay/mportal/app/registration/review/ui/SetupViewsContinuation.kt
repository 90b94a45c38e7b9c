package com.brabeto.oepay.mportal.app.registration.review.ui

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

suspend fun RegistrationReviewFragment.__setupViews(s: CoroutineScope) {
    // With no pending continuation the contact is never sent; a continuation resumes only once,
    // when the contact and the application went through (a refused contact keeps the dialog open).
    val c = continuation ?: return
    if (viewModel.collectContactInfoAnswers()) {
        continuation = null
        dialog?.dismiss()
        c.resume(true)
    }
}
