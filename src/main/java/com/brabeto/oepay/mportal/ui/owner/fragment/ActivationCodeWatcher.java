/*
 * Keeps the fragment's activate button enabled only while the entered code is exactly six
 * characters long, checking the length after every text change.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class ActivationCodeWatcher implements TextWatcher {
    final OwnerSignInAuthenticationCodeFragment owner;
    ActivationCodeWatcher(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checked on each edit, so deleting back to five characters disables the button again, and
        // so does typing a seventh.
        owner.activateButton.setEnabled(s.length() == 6);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
