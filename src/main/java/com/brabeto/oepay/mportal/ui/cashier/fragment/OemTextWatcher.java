/*
 * Keeps the authentication-code fragment's activate button enabled only while its text field holds
 * at least one character.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class OemTextWatcher implements TextWatcher {
    final CashierSignInAuthenticationCodeFragment fragment;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    OemTextWatcher(CashierSignInAuthenticationCodeFragment cashierSignInAuthenticationCodeFragment) {
        this.fragment = cashierSignInAuthenticationCodeFragment;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The sequence is the field's whole new text. For example, deleting the last character
        // leaves length 0 and disables the button, while typing one character enables it.
        this.fragment.activateButton.setEnabled(charSequence.length() > 0);
    }
}
