/*
 * A no-argument action that passes false to CashierSignInActivity.accessSetProgressVisible for the
 * activity it was built with; invoke returns Unit, so it can be passed as a Kotlin Function0.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelSignInAction extends Lambda implements Function0 {
    final CashierSignInActivity activity;

    CancelSignInAction(CashierSignInActivity cashierSignInActivity) {
        super(0);
        this.activity = cashierSignInActivity;
    }

    public final void cancelSignIn() {
        CashierSignInActivity.accessSetProgressVisible(this.activity, false);
    }

    @Override
    public Object invoke() {
        cancelSignIn();
        return Unit.INSTANCE;
    }
}
