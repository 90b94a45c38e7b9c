/*
 * Reads the current text of the et_input EditText in a dialog's view and passes the dialog with
 * that text to the stored two-argument submit callback.
 */
package com.brabeto.oepay.mportal.core.dialog;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class InputTextSubmitHandler extends Lambda implements Function1 {
    final Function2 onSubmit;

    @Override
    public Object invoke(Object o) {
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        View view = it.getView().findViewById(R.id.et_input);
        Editable text = ((EditText) view).getText();
        String input;
        if (text != null) {
            input = text.toString();
        } else {
            input = null;
        }
        // A null Editable yields an empty string, so onSubmit always receives a non-null String.
        if (input == null) {
            input = "";
        }
        // With no callback set, the text that was read is discarded.
        Function2 onSubmit = this.onSubmit;
        if (onSubmit != null) {
            onSubmit.invoke(it, input);
        }
    }

    InputTextSubmitHandler(Function2 onSubmit) {
        super(1);
        this.onSubmit = onSubmit;
    }
}
