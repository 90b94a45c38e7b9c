package com.brabeto.oepay.mportal.extensions;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Each tap sets the error message while isErrorEnabled() is false and disables error display otherwise.
 */
final class ErrorToggleClickListener implements View.OnClickListener {
    final TextInputLayout layout;
    final String message;

    public final void onClick(View it) {
        if (!this.layout.isErrorEnabled()) {
            this.layout.setError(this.message);
        } else {
            this.layout.setErrorEnabled(false);
        }

    }

    ErrorToggleClickListener(TextInputLayout layout, String str) {
        this.layout = layout;
        this.message = str;
    }
}
