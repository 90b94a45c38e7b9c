/*
 * Stateless dialog hook that turns off all-caps text on a MaterialDialog's negative button, so its
 * label shows in the case it is written in; RetryDialogAction passes the shared INSTANCE to its
 * dialog.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NegativeButtonAllCapsDisabler extends Lambda implements Function1 {

    public static final NegativeButtonAllCapsDisabler INSTANCE = new NegativeButtonAllCapsDisabler();

    @Override
    public Object invoke(Object p1) {
        disableNegativeAllCaps((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void disableNegativeAllCaps(MaterialDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "it");

        // getActionButton looks up the negative button's view, and setAllCaps(false) changes only
        // that button, leaving the others as they were.
        Button negativeButton = DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE);

        negativeButton.setAllCaps(false);
    }

    NegativeButtonAllCapsDisabler() {
        super(1);
    }
}
