/*
 * Click handler for the sign-in button. It reads the mobile and password text from the fragment's
 * two input layouts and starts the login only when both are non-empty.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

final class SignInClickListener implements View.OnClickListener {
    final OwnerNewDeviceSignInFragment fragment;

    SignInClickListener(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment) {
        this.fragment = ownerNewDeviceSignInFragment;
    }

    @Override
    public final void onClick(View view) {
        EditText mobileEditText = OwnerNewDeviceSignInFragment.access$getMobileTextInputLayout$p(this.fragment).getEditText();
        String str = null;
        Editable text;
        Editable text2;
        String obj;
        // A layout without an EditText, or an EditText with no text, yields null, which is treated
        // the same as an empty string.
        if (mobileEditText != null && (text2 = mobileEditText.getText()) != null) {
            obj = text2.toString();
        } else {
            obj = null;
        }
        EditText passwordEditText = OwnerNewDeviceSignInFragment.access$getPasswordTextInputLayout$p(this.fragment).getEditText();
        if (passwordEditText != null) {
            text = passwordEditText.getText();
            if (text != null) {
                str = text.toString();
            }
        }
        // For example, a filled mobile field with an empty password sends nothing and gives no
        // feedback. Each field needs at least one character, and whitespace counts.
        if (!(obj == null || obj.length() == 0) && !(str == null || str.length() == 0)) {
            OwnerNewDeviceSignInFragment.access$login(this.fragment, obj, str);
        }
    }
}
