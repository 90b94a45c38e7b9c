/*
 * Suspends until the fragment resumes the stored continuation, showing its dialog first if there
 * is one.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import kotlin.coroutines.suspendCoroutine

internal suspend fun RegistrationReviewFragmentV2.suspendForwardNavigation(): Unit = suspendCoroutine { continuation ->
    setContinuation(continuation)
    dialog?.show()
}
