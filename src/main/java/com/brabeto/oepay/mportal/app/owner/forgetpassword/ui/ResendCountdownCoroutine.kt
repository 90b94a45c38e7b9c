/*
 * Keeps the fragment's resend-OTP button in step with the view model's resendOtpAvailableAt time,
 * refreshing it about once per second. Because the function is tailrec, the self-call becomes a
 * loop and the stack does not grow. It stops only when the coroutine running it is cancelled.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

class ResendCountdownCoroutine constructor(private val fragment: ForgetPasswordVerifyOtpFragment) {
    // Refreshes the resend button state, waits, then repeats until cancelled
    tailrec suspend fun run() {
        // When no time is set, the button is left unchanged, but the loop still waits and checks
        // again.
        fragment.activityViewModel.resendOtpAvailableAt?.let {
            val resendDelayMillis = Duration.between(OffsetDateTime.now(), it).toMillis()
            if (resendDelayMillis <= 0) {
                fragment.resendOtpButton.isEnabled = true
                fragment.resendOtpButton.text = fragment.getString(R.string.registration_activation_code_resend_activation)
            } else {
                fragment.resendOtpButton.isEnabled = false
                // Integer division rounds down: 59999 ms left shows as 59 seconds.
                fragment.resendOtpButton.text = fragment.getString(R.string.owner_new_device_sign_in_activation_code_resend_activation_countdown, resendDelayMillis / 1000)
            }
        }
        withContext(fragment.appExecutors.backgroundContext) { delay(1000) }
        run()
    }

    companion object {
        /**
         * The resend wait in milliseconds. The view model adds it to the current time to get
         * otpRequestTime.
         */
        val RESEND_DELAY = 60000L
    }
}
