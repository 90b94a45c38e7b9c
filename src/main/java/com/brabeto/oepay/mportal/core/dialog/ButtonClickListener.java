/*
 * Forwards a view click to the positive-button callback of a DialogViewBinder, passing the
 * MaterialDialog given at construction.
 */
package com.brabeto.oepay.mportal.core.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

final class ButtonClickListener implements View.OnClickListener {
    final DialogViewBinder callbacks;
    final MaterialDialog dialog;

    @Override
    public final void onClick(View v) {
        // Read on each click rather than at construction; a null result makes the click a no-op.
        Function1 onPositive = callbacks.getOnPositive();
        if (onPositive != null) {
            onPositive.invoke(dialog);
        }
    }

    ButtonClickListener(DialogViewBinder callbacks, MaterialDialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }
}
