/*
 * A stateless Function1 shared through INSTANCE that dismisses whatever MaterialDialog it is
 * invoked with. invoke casts the argument, so a non-dialog argument throws ClassCastException and
 * a null one fails the parameter check.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    DismissDialogAction() {
        super(1);
    }

    public final void dismiss(MaterialDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        dismiss((MaterialDialog) obj);
        return Unit.INSTANCE;
    }
}
