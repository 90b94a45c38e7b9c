/*
 * A one-argument action that, when invoked with a MaterialDialog, finishes the CashierMainActivity
 * it was built with; invoke casts its argument and returns Unit so it can be passed where a Kotlin
 * Function1 is expected.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FinishCashierAction extends Lambda implements Function1 {
    final CashierMainActivity activity;

    FinishCashierAction(CashierMainActivity cashierMainActivity) {
        super(1);
        this.activity = cashierMainActivity;
    }

    public final void finishActivity(MaterialDialog dialog) {
        // A null dialog throws here, so the activity is not finished.
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        this.activity.finish();
    }

    @Override
    public Object invoke(Object obj) {
        finishActivity((MaterialDialog) obj);
        return Unit.INSTANCE;
    }
}
