/*
 * Keeps a dialog's positive button enabled only while the input text is non-empty, unless the
 * owning InputDialogInitializer has skipValidation set.
 */
package com.brabeto.oepay.mportal.core.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

public final class InputTextWatcher implements TextWatcher {
    final InputDialogInitializer initializer;
    final MaterialDialog dialog;

    public InputTextWatcher(InputDialogInitializer initializer, MaterialDialog dialog) {
        this.initializer = initializer;
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!initializer.skipValidation) {
            // Deleting the last character gives length 0 and disables the button; typing one
            // character re-enables it.
            DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).setEnabled(!(text == null || text.length() == 0));
        }
    }

    /**
     * Both remaining hooks are empty; only onTextChanged drives validation.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }
}
