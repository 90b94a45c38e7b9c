/*
 * Shared Function1 that dismisses whatever MaterialDialog it is handed. It keeps no state, so the
 * one INSTANCE can serve as a button callback on any number of dialogs.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissDialogAction extends Lambda implements Function1 {

    public final void dismissDialog(MaterialDialog materialDialog) {
        materialDialog.dismiss();
    }

    @Override
    public Object invoke(Object p1) {
        dismissDialog((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    DismissDialogAction() {
        super(1);
    }
}
