/*
 * Wraps an optional no-argument callback as a one-argument MaterialDialog callback: the dialog
 * must be non-null but is otherwise ignored, and a null callback makes the call do nothing.
 */
package com.brabeto.oepay.mportal.core.dialog;

import kotlin.jvm.internal.Intrinsics;

final class NullableActionRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final kotlin.jvm.functions.Function0 callback;

    @Override
    public Object invoke(Object o) {
        // An argument that is not a MaterialDialog fails the cast with ClassCastException before
        // the null check runs.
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

    NullableActionRunner(kotlin.jvm.functions.Function0 callback) {
        super(1);
        this.callback = callback;
    }
}
