/*
 * Refreshes the fragment's resend button from the activity view model's expiry date about once a
 * second and never returns by itself; cancelling the calling coroutine ends it during the delay.
 * While no expiry date is set, the button is left unchanged.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

internal class EmailResendCountdownCoroutine(
    private val owner: UpdateContactInfoVerifyNewEmailFragment
) {
    suspend operator fun invoke() {
        while (true) {
            owner.activityViewModel.expiryDate.value?.let {
                // Whole seconds, truncated: 1.7 s left shows 1, while 0.4 s gives 0 and enables
                // the button.
                val remaining = Duration.between(OffsetDateTime.now(), it).seconds
                if (remaining > 0) {
                    owner.resendButton.isEnabled = false
                    owner.resendButton.text = owner.getString(
                        R.string.owner_update_contact_info_verify_email_resend_button_countdown,
                        remaining
                    )
                } else {
                    owner.resendButton.isEnabled = true
                    owner.resendButton.text = owner.getString(R.string.owner_update_contact_info_verify_email_resend_button)
                }
            }
            withContext(Dispatchers.Default) { EmailResendDelayCoroutine()() }
        }
    }
}
