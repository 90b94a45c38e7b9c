/*
 * Zero-argument callback that runs a wrapped Function0 when one was given and does nothing when it
 * is null, then returns Unit.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptionalCallbackAction extends Lambda implements Function0 {

    public final void runAction() {
        // Read into a local once so the null check and the call use the same reference.
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    OptionalCallbackAction(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    private final Function0 callback;
}
