/*
 * Adapts a no-argument callback to a one-argument function: invoke casts the argument to Void,
 * ignores it and runs the callback.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CallbackInvokerLambda extends Lambda implements Function1 {
    final Function0 callback;

    CallbackInvokerLambda(Function0 function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public Object invoke(Object o) {
        invokeCallback((Void) o);
        return Unit.INSTANCE;
    }

    public final void invokeCallback(Void it) {
        // Whatever the callback returns is dropped; invoke returns Unit instead.
        this.callback.invoke();
    }
}
