/*
 * Drives a dialog's resend button from the view model once per second, enabling it with a plain
 * label once the next-request time has passed or disabling it with a countdown of the seconds
 * left. If resending is already enabled, it cancels the fragment's stored resend job and clears
 * that reference. The loop has no exit of its own and stops only through coroutine cancellation,
 * which the delay observes.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.brabeto.oepay.mportal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

internal class ResendCountdownLambda(
    private val owner: NeutralButtonAction,
    private val resendButton: DialogActionButton
) {

    suspend operator fun invoke() {
        while (true) {
            // Both null and false take the else branch.
            when (owner.fragment.viewModel.resendEnabled.value) {
                true -> {
                    owner.fragment.resendJob?.cancel()
                    owner.fragment.resendJob = null
                }

                else -> owner.fragment.viewModel.nextRequestAvailableAt.value?.let {
                    // Whole seconds rounded down, so 2.7 s left shows 2, and 0.4 s left gives 0,
                    // which enables the button.
                    val seconds = Duration
                        .between(OffsetDateTime.now(), it)
                        .seconds
                    when {
                        // Zero counts as elapsed, as do negative values once the time has passed.
                        seconds <= 0L -> {
                            resendButton.apply {
                                isEnabled = true
                                text = owner.fragment.getString(
                                    R.string.registration_account_setup_email_verification_not_verified_error_dialog_resend
                                )
                            }
                        }

                        else -> {
                            resendButton.apply {
                                isEnabled = false
                                text = owner.fragment.getString(
                                    R.string.registration_account_setup_email_verification_not_verified_error_dialog_resend_countdown,
                                    seconds
                                )
                            }
                        }
                    }
                }
            }

            // sleep 1 second
            withContext(Dispatchers.Main) {
                ResendDelayLambda().invoke()
            }
        }
    }
}
