package com.brabeto.oepay.mportal.extensions;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extensions for android widget `EditText`.
 */
public final class EditTextExtensionsKt {

    /**
     * Each call adds another listener, and earlier ones stay attached, so calling this twice on
     * one EditText runs both callbacks.
     */
    public static final void afterTextChanged(EditText editText, Function1<? super String, Unit> afterTextChanged) {
        editText.addTextChangedListener(new TextChangeWatcher(afterTextChanged));
    }

    /**
     * Move the cursor of this EditText to its end
     */
    public static final void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
