/*
 * Wraps a possibly null no-argument function: running it invokes that function when it is present
 * and otherwise does nothing, returning Unit either way.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptionalCallbackAction extends Lambda implements Function0 {
    final Function0 callback;

    OptionalCallbackAction(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    public final void invokeCallback() {
        Function0 callback = this.callback;
        if (callback != null) {
            // The cast assumes the wrapped function returns Unit; the value is unused.
            Unit result = (Unit) callback.invoke();
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
