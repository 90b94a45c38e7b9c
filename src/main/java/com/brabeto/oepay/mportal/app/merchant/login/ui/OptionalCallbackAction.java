/*
 * Wraps a nullable Function0 captured at construction and invokes it only when present. It returns
 * Unit either way, so callers can pass it where a non-null action is required.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptionalCallbackAction extends Lambda implements Function0 {
    final Function0 callback;

    OptionalCallbackAction(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        invokeIfPresent();
        return Unit.INSTANCE;
    }

    public final void invokeIfPresent() {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
