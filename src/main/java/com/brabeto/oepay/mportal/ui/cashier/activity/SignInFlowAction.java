/*
 * Calls CashierSignInActivity.accessInvalidateSession on the handler's activity and passes a
 * RedirectToMainAction built from this object, which reaches the activity through parent.activity.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignInFlowAction extends Lambda implements Function0 {
    final SignInResultHandler parent;

    SignInFlowAction(SignInResultHandler signInResultHandler) {
        super(0);
        this.parent = signInResultHandler;
    }

    public final void beginSignInFlow() {
        CashierSignInActivity.accessInvalidateSession(this.parent.activity, new RedirectToMainAction(this));
    }

    @Override
    public Object invoke() {
        beginSignInFlow();
        return Unit.INSTANCE;
    }
}
