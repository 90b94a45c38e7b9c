/*
 * Wraps the merchant API's callback-style version check so coroutine code can suspend on it. It
 * also holds the preferences, the isRequired flag, the optional screen callbacks and the
 * exception-handling coroutine context that go with the check. launchVersionCheck is the public
 * entry point, and fetchVersionInfo is the suspending request it can build on.
 */
package com.brabeto.oepay.mportal.nfctips

import com.brabeto.mpcore.pojo.merchant.VersionInfoVo
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.exception.ApiFailureException
import com.brabeto.oepay.mportal.preferences.AppPreferences2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The app-version and T&C gate run after a sign-in: asks the back-end at most once a day (or
 * whenever [isRequired]) whether a newer app or new T&C is out, and tells the screen through its
 * callbacks: [onUpdateClick] before the request and [onLaterClick] after it (loading on and off),
 * [onCloseClick] to go on, [onVisibilityChanged] when new T&C must be accepted (true while inside
 * the grace period), [onProgressChanged] when a newer app is out (true when the update is forced).
 * A failed request reaches [exceptionHandler] as an [ApiFailureException].
 */
class VersionChecker(
    val spManager: AppPreferences2,
    val isRequired: Boolean,
    val onUpdateClick: (() -> Unit)?,
    val onLaterClick: (() -> Unit)?,
    val onCloseClick: (() -> Unit)?,
    val onVisibilityChanged: ((Boolean) -> Unit)?,
    val onProgressChanged: ((Boolean) -> Unit)?,
    val exceptionHandler: CoroutineContext
) {

    /**
     * Entry point for callers; it only delegates, so its return value is whatever
     * checkVersionInfoStart returns.
     */
    fun launchVersionCheck() = checkVersionInfoStart()

    /**
     * Suspends until checkVersion calls one of its two callbacks. Success resumes with the
     * VersionInfoVo, and failure resumes by throwing an ApiFailureException built from the error.
     * suspendCoroutine accepts a single resume, so a second callback from the API would throw
     * IllegalStateException.
     */
    suspend fun fetchVersionInfo(): VersionInfoVo = suspendCoroutine { continuation ->
        ServiceLocator.instance.merchantApiManager.checkVersion(
            { continuation.resume(it) },
            { continuation.resumeWithException(ApiFailureException(it)) })
    }
}
