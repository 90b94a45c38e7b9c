/*
 * Zero-argument callback that runs the callback currently stored on an AuthStateHandler, skipping
 * it when that field is null.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptionalCallbackInvoker extends Lambda implements Function0 {

    public final void runAction() {
        // The field is read when this runs, not at construction, so a callback set on the handler
        // later is still used.
        Function0 callback = this.owner.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    OptionalCallbackInvoker(AuthStateHandler receiver) {
        super(0);
        this.owner = receiver;
    }

    private final AuthStateHandler owner;
}
