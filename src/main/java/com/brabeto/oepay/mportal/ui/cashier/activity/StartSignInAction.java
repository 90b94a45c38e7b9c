/*
 * A no-argument action that calls CashierSignInActivity.accessDismissProgress on the activity it
 * was built with and returns Unit, so it can be passed where a Kotlin Function0 is expected.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartSignInAction extends Lambda implements Function0 {
    final CashierSignInActivity activity;

    StartSignInAction(CashierSignInActivity cashierSignInActivity) {
        super(0);
        this.activity = cashierSignInActivity;
    }

    public final void startSignIn() {
        CashierSignInActivity.accessDismissProgress(this.activity);
    }

    @Override
    public Object invoke() {
        startSignIn();
        return Unit.INSTANCE;
    }
}
