/*
 * Sets the resend button's enabled state from otpRequestTime once a second; the loop has no exit
 * of its own and ends when its coroutine is cancelled.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import kotlinx.coroutines.delay
import org.threeten.bp.OffsetDateTime

/** The e-mail page's resend button is enabled once the wait after the last e-mail has passed. */
internal class EmailCountdownLoopCoroutine(private val fragment: VerifyEmailFragment) {
    suspend fun run() {
        while (true) {
            val availableAt = fragment.activityViewModel.otpRequestTime
            // A null time enables the button, and so does a current time equal to or after it. For
            // example, 10:00:29 against 10:00:30 disables it, while 10:00:30 enables it.
            VerifyEmailFragment.`access$getResendEmailButton$p`(fragment).isEnabled =
                availableAt == null || !OffsetDateTime.now().isBefore(availableAt)
            delay(1000)
        }
    }
}
