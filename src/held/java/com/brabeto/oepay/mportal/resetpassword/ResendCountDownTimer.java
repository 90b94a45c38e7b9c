/*
 * Drives the resend button's label during the wait before a new code can be requested. Every tick
 * writes the remaining whole seconds into the label. When the timer finishes, the resend text is
 * restored and the button is enabled again.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.os.CountDownTimer;

import com.brabeto.oepay.mportal.R;

class ResendCountDownTimer extends CountDownTimer {

    final ResetPasswordFinalFragment fragment;

    ResendCountDownTimer(ResetPasswordFinalFragment f, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = f;
    }

    @Override
    public void onFinish() {
        // The fragment may no longer have an activity when the timer fires, and getString needs
        // one, so nothing is updated in that case.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.resendButton.setText(fragment.getString(R.string.registration_activation_code_resend_activation));
        fragment.resendButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.getActivity() == null) {
            return;
        }
        // Integer division truncates toward zero, for example 45999 ms left gives 45 seconds.
        int second = (int) (millisUntilFinished / 1000);
        fragment.resendButton.setText(
                fragment.getString(R.string.owner_new_device_sign_in_activation_code_resend_activation_countdown,
                        second
                )
        );
    }
}
