package com.brabeto.oepay.mportal.extensions;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    final kotlin.e.a.l callback;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The callback always runs exactly once per change; a null Editable is reported as the empty
     * string.
     */
    public void afterTextChanged(Editable s) {
        kotlin.e.a.l listener = this.callback;
        String text;
        if (s != null) {
            String value = s.toString();
            if (value != null) {
                text = value;
                listener.a(text);
                return;
            }
        }

        text = "";
        listener.a(text);
    }

    TextChangeWatcher(kotlin.e.a.l callback) {
        this.callback = callback;
    }

}
