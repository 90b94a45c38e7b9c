/*
 * Adapts the tertiary-button action of a message dialog to a Kotlin Function1 over MaterialDialog,
 * calling onTertiary with the dialog passed to invoke when that callback is set. It holds the same
 * settings as PrimaryCallback and SecondaryCallback, and the three constructors take identical
 * argument lists.
 */
package com.brabeto.oepay.mportal.core.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TertiaryCallback extends Lambda implements Function1 {
    final MaterialDialog dialog;
    final String title;
    final String message;
    final String positiveLabel;
    final Function1 onPrimary;
    final String negativeLabel;
    final Function1 onSecondary;
    final String neutralLabel;
    final Function1 onTertiary;
    final Function0 onDismiss;
    final boolean cancelable;
    final boolean autoDismiss;
    final boolean isModal;
    final Function1 onShow;

    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException before onTertiary runs if the argument is not a
        // MaterialDialog.
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        Function1 onTertiary = this.onTertiary;
        if (onTertiary != null) {
            // The argument, not the stored dialog field, reaches onTertiary; with onTertiary null
            // nothing happens.
            onTertiary.invoke(it);
        }
    }

    TertiaryCallback(MaterialDialog dialog, String title, String message, String positiveLabel, Function1 onPrimary,
            String negativeLabel, Function1 onSecondary, String neutralLabel, Function1 onTertiary,
            Function0 onDismiss, boolean cancelable, boolean autoDismiss, boolean isModal, Function1 onShow) {
        // One-argument arity for the Kotlin Lambda base.
        super(1);
        this.dialog = dialog;
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.onPrimary = onPrimary;
        this.negativeLabel = negativeLabel;
        this.onSecondary = onSecondary;
        this.neutralLabel = neutralLabel;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
        this.cancelable = cancelable;
        this.autoDismiss = autoDismiss;
        this.isModal = isModal;
        this.onShow = onShow;
    }
}
