/*
 * Handles the next-button tap on the phone-number screen. It submits the entered text for a reset
 * only when the field is not empty.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.view.View;

final class SubmitButtonClickListener implements View.OnClickListener {
    final ResetPasswordMobileNumberFragment fragment;

    SubmitButtonClickListener(ResetPasswordMobileNumberFragment resetPasswordMobileNumberFragment) {
        this.fragment = resetPasswordMobileNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text = ResetPasswordMobileNumberFragment.getPhoneNumberEditText(this.fragment).getText();
        // A null or empty field does nothing and shows no message; whitespace-only text has length
        // above zero and is sent.
        if (text != null && text.length() > 0) {
            ResetPasswordMobileNumberFragment resetPasswordMobileNumberFragment = this.fragment;
            // The text is read again and converted with String.valueOf, which turns it into a
            // plain String for the request.
            ResetPasswordMobileNumberFragment.submitPhoneNumber(resetPasswordMobileNumberFragment, String.valueOf(ResetPasswordMobileNumberFragment.getPhoneNumberEditText(resetPasswordMobileNumberFragment).getText()));
        }
    }
}
