/*
 * Turns an optional Function0 into a one-argument callback on a MaterialDialog; the dialog must be
 * non-null but is not used, and when callback is null nothing runs.
 */
package com.brabeto.oepay.mportal.core.dialog;

import kotlin.jvm.internal.Intrinsics;

final class NullableCallbackRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final kotlin.jvm.functions.Function0 callback;

    @Override
    public Object invoke(Object o) {
        // invoke always returns Unit.INSTANCE whether or not the callback ran, so the caller gets
        // no sign that nothing happened.
        invokeCallback((com.afollestad.materialdialogs.MaterialDialog) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeCallback(com.afollestad.materialdialogs.MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        kotlin.jvm.functions.Function0 callback = this.callback;
        if(callback != null) {
            kotlin.Unit result = (kotlin.Unit) callback.invoke();
        }
    }

    NullableCallbackRunner(kotlin.jvm.functions.Function0 callback) {
        super(1);
        this.callback = callback;
    }
}
