/*
 * Adapts a Kotlin function over Unit into a CodeBlock whose result type is Void, so Unit-typed
 * Kotlin code is notified on completion.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidUnitResultCallback extends CodeBlock<Void> {
    final Function1<? super Unit, Unit> callback;

    VoidUnitResultCallback(Function1<? super Unit, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(Void result) {
        Function1<? super Unit, Unit> listener = this.callback;
        if (listener != null) {
            // Unit.INSTANCE replaces the Void argument, which is always null, so the function gets
            // Kotlin's single Unit value.
            listener.invoke(Unit.INSTANCE);
        }
    }
}
