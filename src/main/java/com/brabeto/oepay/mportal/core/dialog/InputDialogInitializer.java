/*
 * Prepares a text-input MaterialDialog after it is built, and the dialog's view must hold a
 * TextView tv_message and an EditText et_input or the casts fail. It writes the message, hint,
 * input type and starting text, then attaches an InputTextWatcher that reads skipValidation back
 * from this object on every edit. It also sets the positive button's starting state to match what
 * the watcher would decide.
 */
package com.brabeto.oepay.mportal.core.dialog;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Binds the message and input field and disables the positive button while the input is empty */
final class InputDialogInitializer extends Lambda implements Function1 {
    final AppDialogs resolver;
    final String message;
    final String hint;
    final Collection inputTypes;
    final String initialText;
    /**
     * When true, neither this initializer nor the watcher touches the positive button's enabled
     * state.
     */
    final boolean skipValidation;

    @Override
    public Object invoke(Object o) {
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        View messageResult = it.getView().findViewById(R.id.tv_message);
        TextView messageView = (TextView) messageResult;
        View inputResult = it.getView().findViewById(R.id.et_input);
        EditText inputField = (EditText) inputResult;
        messageView.setText(message);
        inputField.setHint(hint);
        Collection inputTypes = this.inputTypes;
        // A null collection gives plain text; any non-null collection, even an empty one, is
        // merged by AppDialogs.orFlags.
        inputField.setInputType(inputTypes != null ? AppDialogs.orFlags(resolver, inputTypes) : InputType.TYPE_CLASS_TEXT);
        // Setting the text before the watcher is attached keeps this first value from reaching
        // onTextChanged, which is why the check below is needed.
        inputField.setText(initialText);
        inputField.addTextChangedListener(new InputTextWatcher(this, it));

        if (!skipValidation) {
            CharSequence initialText = this.initialText;
            // Initially disable the positive button while the input is empty
            // Text change will revalidate
            if (initialText == null || initialText.length() == 0) {
                DialogActionExtKt.getActionButton(it, WhichButton.POSITIVE).setEnabled(false);
            }
        }
    }

    InputDialogInitializer(AppDialogs resolver, String message, String hint, Collection inputTypes,
            String initialText, boolean skipValidation) {
        // Declares arity one to the Kotlin Lambda base.
        super(1);
        this.resolver = resolver;
        this.message = message;
        this.hint = hint;
        this.inputTypes = inputTypes;
        this.initialText = initialText;
        this.skipValidation = skipValidation;
    }
}
