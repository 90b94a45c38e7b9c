/*
 * Countdown for the resend lock of RegistrationEmailVerificationFragment. Each tick stores the
 * whole seconds left in the fragment. While the resend dialog is showing, each tick also updates
 * the dialog's neutral button to the countdown text and keeps the button disabled. When time runs
 * out, the timer sets the seconds to 0 and enables the button again.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.os.CountDownTimer;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.brabeto.oepay.mportal.R;

public final class ResendCountdownTimer extends CountDownTimer {

  final RegistrationEmailVerificationFragment fragment;
  final long unitMillis;
  final long totalMillis;

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates: 42300 ms left with a 1000 ms unit stores 42.
    RegistrationEmailVerificationFragment.accessSetResendCountdownSeconds(fragment, (int) (millisUntilFinished / unitMillis));
    // While the dialog is closed only the stored seconds change; showResendDialog reads them when
    // the dialog next opens.
    if (RegistrationEmailVerificationFragment.accessResendDialog(fragment).isShowing()) {
      DialogActionButton button = com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(RegistrationEmailVerificationFragment.accessResendDialog(fragment), com.afollestad.materialdialogs.WhichButton.NEUTRAL);
      button.setText(fragment.getString(R.string.registration_account_setup_email_verification_not_verified_error_dialog_resend_countdown,
          Integer.valueOf(RegistrationEmailVerificationFragment.accessResendCountdownSeconds(fragment))));
      button.setEnabled(false);
    }
  }

  ResendCountdownTimer(RegistrationEmailVerificationFragment fragment, long unitMillis, long totalMillis, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.fragment = fragment;
    this.unitMillis = unitMillis;
    this.totalMillis = totalMillis;
  }

  @Override
  public void onFinish() {
    // Storing 0 is what lets showResendDialog enable the button later if the dialog is closed now.
    RegistrationEmailVerificationFragment.accessSetResendCountdownSeconds(fragment, 0);
    if (RegistrationEmailVerificationFragment.accessResendDialog(fragment).isShowing()) {
      DialogActionButton button = com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(RegistrationEmailVerificationFragment.accessResendDialog(fragment), com.afollestad.materialdialogs.WhichButton.NEUTRAL);
      button.setText(fragment.getString(R.string.registration_account_setup_email_verification_not_verified_error_dialog_resend));
      button.setEnabled(true);
    }

  }
}
