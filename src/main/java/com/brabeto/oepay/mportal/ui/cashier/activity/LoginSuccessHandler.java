/*
 * Boolean callback for CashierSignInActivity: true calls accessShowRateAppDialog on the activity,
 * and false does nothing. invoke unboxes the argument, so a null Boolean throws
 * NullPointerException.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginSuccessHandler extends Lambda implements Function1 {
    final CashierSignInActivity activity;

    LoginSuccessHandler(CashierSignInActivity cashierSignInActivity) {
        super(1);
        this.activity = cashierSignInActivity;
    }

    public final void onAuthenticated(boolean z) {
        if (z) {
            CashierSignInActivity.accessShowRateAppDialog(this.activity);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onAuthenticated(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
