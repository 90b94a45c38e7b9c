/*
 * Handles the login tap on the final reset screen. It validates the SMS code and the passwords in
 * a fixed order, shows one error for the first failure, and otherwise shows progress and starts
 * the login. While loggingIn is set, validation and the request are skipped.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.text.TextUtils;
import android.view.View;

import com.brabeto.mpcore.base.helper.StringRule;
import com.brabeto.oepay.mportal.R;

class SubmitClickListener implements View.OnClickListener {

    final ResetPasswordFinalFragment fragment;

    SubmitClickListener(ResetPasswordFinalFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard();

        // With a login already running, the tap goes straight to disabling the button.
        if (!fragment.loggingIn) {
            fragment.smsErrors = fragment.smsRule.validate(fragment.smsInputLayout.getText());
            fragment.passwordErrors = fragment.passwordRule.validate(fragment.passwordInputLayout.getText());

            // The checks run SMS first, then password, then the re-entered password, and the first
            // failure returns, so for example an empty SMS field shows only the missing-field
            // message.
            if (fragment.smsErrors.contains(StringRule.Error.REQUIRED)) {
                fragment.smsInputLayout.setError(fragment.getString(R.string.missing_field_message));
                return;
            }

            if (fragment.smsErrors.contains(StringRule.Error.NOT_SPECIFIC_LENGTH)) {
                fragment.smsInputLayout.setError(fragment.getString(R.string.sms_not_valid));
                return;
            }

            if (fragment.smsErrors.contains(StringRule.Error.NOT_MATCH_REGEX)) {
                fragment.smsInputLayout.setError(fragment.getString(R.string.sms_not_valid));
                return;
            }

            if (fragment.passwordErrors.contains(StringRule.Error.REQUIRED)) {
                fragment.passwordInputLayout.setError(fragment.getString(R.string.registration_password_error_required));
                return;
            }

            if (fragment.passwordErrors.contains(StringRule.Error.NOT_MATCH_REGEX)) {
                fragment.passwordInputLayout.setError(fragment.getString(R.string.registration_password_error_regex));
                return;
            } else {
                // The password error is cleared only after both password checks pass.
                fragment.passwordInputLayout.setError(null);
            }

            if (TextUtils.isEmpty(fragment.rePasswordEditText.getText())) {
                fragment.rePasswordInputLayout.setError(fragment.getString(R.string.registration_password_error_required));
                return;
            }

            // TextUtils.equals compares the contents, so two fields holding the same characters
            // match.
            if (!TextUtils.equals(fragment.passwordEditText.getText(), fragment.rePasswordEditText.getText())) {
                fragment.rePasswordInputLayout.setError(fragment.getString(R.string.password_not_match));
                return;
            }

            fragment.passwordInputLayout.setErrorEnabled(true);

            fragment.showProgressDialog(false);
            fragment.loginWithNewDevice(fragment.smsEditText.getText().toString(),
                    fragment.passwordEditText.getText().toString(), fragment.phone
            );
        }

        // Every validation failure returns before this line, so it runs only after a login has
        // started here or when one is already running.
        fragment.loginButton.setEnabled(false);
    }
}
