/*
 * Updates the resend button from the expiry time once a second. While time remains, the button is
 * disabled and shows the seconds left; after that, it is enabled with its plain label. The loop
 * never returns on its own and ends only when its coroutine is cancelled at the delay.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

class VerifyNewMobileCountdownCoroutine(
    private val fragment: UpdateContactInfoVerifyNewMobileFragment
) {

    suspend fun countdown() {
        while (true) {
            // With no expiry date set, the button is left unchanged for that tick.
            fragment.activityViewModel.expiryDate.value?.let {
                val duration = Duration.between(OffsetDateTime.now(), it)
                // An expiry 30.4 seconds ahead gives 30; under one second left gives 0 and
                // re-enables the button.
                val seconds = duration.seconds
                if (seconds > 0) {
                    fragment.resendButton.isEnabled = false
                    fragment.resendButton.text = fragment.getString(
                        R.string.owner_update_contact_info_verify_mobile_resend_button_countdown,
                        seconds
                    )
                } else {
                    fragment.resendButton.isEnabled = true
                    fragment.resendButton.text = fragment.getString(
                        R.string.owner_update_contact_info_verify_mobile_resend_button
                    )
                }
            }

            withContext(Dispatchers.Default) {
                VerifyNewMobileDelayCoroutine().delayOneSecond()
            }
        }
    }
}
