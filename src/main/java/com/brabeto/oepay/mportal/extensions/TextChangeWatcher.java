/*
 * TextWatcher that ignores the before-change and on-change events. After each edit it passes the
 * full current text as a String to the stored one-argument callback.
 */
package com.brabeto.oepay.mportal.extensions;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    final kotlin.jvm.functions.Function1 callback;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        kotlin.jvm.functions.Function1 listener = this.callback;
        String text;
        if (s != null) {
            String value = s.toString();
            if (value != null) {
                text = value;
                listener.invoke(text);
                return;
            }
        }

        // A null Editable is reported as an empty string, so the callback always receives a
        // non-null String.
        text = "";
        listener.invoke(text);
    }

    TextChangeWatcher(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

}
