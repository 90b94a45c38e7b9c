package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.os.CountDownTimer;

import com.brabeto.oepay.mportal.R;

/**
 * Drives the resend button's countdown. Each tick writes the remaining whole seconds into the
 * button text, and on finish the timer restores the normal resend label and enables the button.
 */
class ResendCountDownTimer extends CountDownTimer {
    final OwnerSignInAuthenticationCodeFragment owner;

    ResendCountDownTimer(OwnerSignInAuthenticationCodeFragment owner,
                         long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Skips UI updates once the fragment has no activity. The timer keeps firing after the
        // fragment detaches, and getString needs an attached fragment.
        if (owner.getActivity() != null) {
            // Integer division truncates, so 4,999 ms remaining shows as 4 seconds.
            int secondsRemaining = (int) (millisUntilFinished / 1000);
            owner.resendButton.setText(owner.getString(
                    R.string.owner_new_device_sign_in_activation_code_resend_activation_countdown,
                    secondsRemaining));
        }
    }

    @Override
    public void onFinish() {
        // The button is re-enabled only here, and only if the fragment is still attached.
        if (owner.getActivity() != null) {
            owner.resendButton.setText(
                    owner.getString(R.string.registration_activation_code_resend_activation));
            owner.resendButton.setEnabled(true);
        }
    }
}
