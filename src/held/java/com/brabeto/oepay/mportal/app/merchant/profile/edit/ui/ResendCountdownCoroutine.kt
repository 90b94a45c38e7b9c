/*
 * Drives the resend button's countdown. Each pass reads the shared view model's next allowed
 * request time. While that time is in the future, it disables the button and shows the seconds
 * left. Once the time has passed, it re-enables the button with its normal label.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.ja
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

private class ResendCountdownCoroutine(private val fragment: UpdateContactInfoVerifyOldEmailFragment) {
    suspend fun invokeSuspend() {
        // Refreshes the resend button once a second until the coroutine is cancelled
        while (true) {
            val nextReqAvailAt = fragment.sharedViewModel.nextRequestAvailableAt.value
            // While no time is set, the button is left as it is.
            if (nextReqAvailAt != null) {
                // Whole seconds only: 5.4 s left shows 5, and anything under one second counts as
                // 0 and takes the else branch.
                val secondsLeft = Duration.between(OffsetDateTime.now(), nextReqAvailAt).seconds
                if (secondsLeft > 0) {
                    fragment.resendButton.let { button ->
                        button.isEnabled = false
                        button.text = fragment.getString(
                            R.string.owner_update_contact_info_verify_email_resend_button_countdown, secondsLeft)
                    }
                } else {
                    fragment.resendButton.let { button ->
                        button.isEnabled = true
                        button.text = fragment.getString(
                            R.string.owner_update_contact_info_verify_email_resend_button)
                    }
                }
            }
            // Only the one-second wait runs under withContext; the button updates above run in the
            // caller's context.
            withContext(ja.a()) {
                delay(1_000L)
            }
        }
    }
}
