/*
 * Supplies one shared single-argument callback for a dialog's cancel action. It casts the argument
 * to a MaterialDialog, checks that it is non-null and returns Unit without doing anything else.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

final class DialogCancelCallback extends Lambda implements Function1 {
    public static final DialogCancelCallback instance = new DialogCancelCallback();

    public Object invoke(Object dialog) {
        this.onDismiss((com.afollestad.materialdialogs.MaterialDialog)dialog);
        return Unit.INSTANCE;
    }

    public final void onDismiss(@NotNull com.afollestad.materialdialogs.MaterialDialog it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    DialogCancelCallback() {
        // Arity 1 tells the Lambda base that invoke takes exactly one argument.
        super(1);
    }
}
