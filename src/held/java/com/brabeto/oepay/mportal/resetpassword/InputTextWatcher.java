/*
 * Keeps the final reset screen's submit button in step with its three inputs. One watcher instance
 * is attached to the SMS field and both password fields, and each edit re-checks all three. Only
 * the UI rules of each field are checked here; SubmitClickListener checks that the two passwords
 * match.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher implements TextWatcher {

    final ResetPasswordFinalFragment fragment;

    InputTextWatcher(ResetPasswordFinalFragment f) {
        this.fragment = f;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each password field is checked on its own against the same rule, so two different
        // passwords that are each valid still enable the button.
        boolean passwordOK = fragment.passwordRule.isValidForUi(fragment.passwordEditText.getText().toString()) &&
                fragment.passwordRule.isValidForUi(fragment.rePasswordEditText.getText().toString());
        boolean smsOK = fragment.smsRule.isValidForUi(fragment.smsEditText.getText().toString());

        if (passwordOK && smsOK) {
            fragment.loginButton.setEnabled(true);
        } else {
            fragment.loginButton.setEnabled(false);
        }
    }
}
