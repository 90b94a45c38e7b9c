/*
 * Keeps the phone verification screen's resend button in step with a deadline held in the view
 * model. On every pass it compares the current time with that deadline. While time remains it
 * disables the button and shows the remaining seconds, and once the deadline has passed it
 * restores the plain label.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

internal suspend   fun RegistrationPhoneVerificationFragment.resendCountdown() {
    val resendButton = RegistrationPhoneVerificationFragment.`access$getResendButton$p`(this)
    val resendLabel = getString(R.string.registration_activation_code_resend_activation)
    val resendCountdownFormat =
        getString(R.string.registration_activation_code_resend_activation_countdown)
    // Refreshes the resend button until the coroutine is cancelled
    while (true) {
        val endDate = viewModel.birthDateLiveData.value
        // With no deadline set, the button is left as it is.
        if (endDate != null) {
            // This counts whole seconds, rounded down: a deadline 4.7 s ahead gives 4 and keeps
            // the button disabled, while 0.7 s ahead gives 0 and enables it.
            val difference = Duration.between(OffsetDateTime.now(), endDate).seconds
            if (difference > 0) {
                resendButton.isEnabled = false
                resendButton.text = String.format(resendCountdownFormat, difference)
            } else {
                resendButton.isEnabled = true
                resendButton.text = resendLabel
            }
        }
        // The pause runs on the main dispatcher; cancelling the caller's scope ends the loop at
        // this suspension point.
        withContext(Dispatchers.Main) {
            activationCodeDelay()
        }
    }
}
