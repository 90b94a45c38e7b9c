/*
 * A Kotlin no-argument callback that moves from the cashier sign-in activity to the cashier main
 * activity and then finishes sign-in, so Back does not lead back to it.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Intent;

final class CashierMainLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final CashierSignInActivity activity;

    public final void launchMainAndFinish() {
        // createIntent is given null as its second argument here.
        Intent intent = CashierMainActivity.Companion.createIntent(this.activity, null);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public Object invoke() {
        launchMainAndFinish();
        return kotlin.Unit.INSTANCE;
    }

    CashierMainLauncher(CashierSignInActivity activity) {
        super(0);
        this.activity = activity;
    }
}
