/*
 * Adapts a no-argument action into a one-argument dialog callback that ignores the dialog it
 * receives and just runs the action.
 */
package com.brabeto.oepay.mportal.core.dialog;

import kotlin.jvm.internal.Intrinsics;

final class ActionRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final kotlin.jvm.functions.Function0 action;

    @Override
    public Object invoke(Object o) {
        invokeAction((com.afollestad.materialdialogs.MaterialDialog) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeAction(com.afollestad.materialdialogs.MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike NullableActionRunner, there is no null check here, so action must be non-null.
        this.action.invoke();
    }

    ActionRunner(kotlin.jvm.functions.Function0 action) {
        super(1);
        this.action = action;
    }
}
