/*
 * Wraps an optional no-argument callback so it can be passed as the version check's success
 * action. Invoking it runs the wrapped callback, or does nothing when that callback is null.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvokeSuccessCallback extends Lambda implements Function0 {
    final Function0 onSuccess;

    @Override
    public Object invoke() {
        runSuccessCallback();
        return Unit.INSTANCE;
    }

    public final void runSuccessCallback() {
        Function0 onSuccess = this.onSuccess;
        if (onSuccess != null) {
            onSuccess.invoke();
        }
    }

    InvokeSuccessCallback(Function0 onSuccess) {
        super(0);
        this.onSuccess = onSuccess;
    }
}
