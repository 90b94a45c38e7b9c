/*
 * A one-argument action that, when invoked with a MaterialDialog, calls
 * CashierMainActivity.triggerSessionCheck on the activity it was built with; invoke casts the
 * argument and returns Unit to meet the Function1 contract.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefreshCashierAction extends Lambda implements Function1 {
    final CashierMainActivity activity;

    RefreshCashierAction(CashierMainActivity cashierMainActivity) {
        super(1);
        this.activity = cashierMainActivity;
    }

    public final void refresh(MaterialDialog dialog) {
        // A null dialog throws here, before the session check runs.
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        CashierMainActivity.triggerSessionCheck(this.activity);
    }

    @Override
    public Object invoke(Object obj) {
        refresh((MaterialDialog) obj);
        return Unit.INSTANCE;
    }
}
