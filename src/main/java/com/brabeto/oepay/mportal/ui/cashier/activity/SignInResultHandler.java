/*
 * Boolean callback that picks one of two dialogs on CashierSignInActivity. True shows
 * accessShowNewTncInGracePeriodDialog with an action that runs the stored callback. False shows
 * accessShowNewTncExceedGracePeriodDialog with an action that invalidates the session and
 * redirects to the main screen.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignInResultHandler extends Lambda implements Function1 {
    final CashierSignInActivity activity;
    /**
     * May be null; CallbackInvokeAction checks it and skips the call when it is absent.
     */
    final Function0 callback;

    SignInResultHandler(CashierSignInActivity cashierSignInActivity, Function0 callback) {
        super(1);
        this.activity = cashierSignInActivity;
        this.callback = callback;
    }

    public final void onSignInResult(boolean z) {
        if (z) {
            CashierSignInActivity.accessShowNewTncInGracePeriodDialog(this.activity, new CallbackInvokeAction(this));
            // Returning here stops the exceed-grace-period dialog from also being shown.
            return;
        }
        CashierSignInActivity.accessShowNewTncExceedGracePeriodDialog(this.activity, new SignInFlowAction(this));
    }

    @Override
    public Object invoke(Object obj) {
        onSignInResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
