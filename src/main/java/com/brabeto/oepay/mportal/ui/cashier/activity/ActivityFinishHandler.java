/*
 * A one-argument Kotlin callback that closes the cashier sign-in activity when handed a Material
 * Dialogs dialog; the dialog itself is only checked and then ignored, and Unit is returned.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

final class ActivityFinishHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CashierSignInActivity activity;

    public final void onFinished(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // A null dialog throws here, so the activity is not finished.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
        this.activity.finish();
    }

    @Override
    public Object invoke(Object p1) {
        // The cast expects a com.afollestad.materialdialogs.MaterialDialog; any other type throws ClassCastException before the
        // activity finishes.
        onFinished((com.afollestad.materialdialogs.MaterialDialog) p1);
        return kotlin.Unit.INSTANCE;
    }

    ActivityFinishHandler(CashierSignInActivity activity) {
        // Arity one matches the single argument invoke accepts.
        super(1);
        this.activity = activity;
    }
}
