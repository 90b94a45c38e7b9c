/*
 * Reads the callback held by its SignInResultHandler each time it runs, and invokes it only if it
 * is not null.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallbackInvokeAction extends Lambda implements Function0 {
    final SignInResultHandler parent;

    CallbackInvokeAction(SignInResultHandler signInResultHandler) {
        super(0);
        this.parent = signInResultHandler;
    }

    public final void invokeCallback() {
        Function0 callback = this.parent.callback;
        if (callback != null) {
            // The cast assumes the callback returns Unit; the value is discarded.
            Unit result = (Unit) callback.invoke();
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
