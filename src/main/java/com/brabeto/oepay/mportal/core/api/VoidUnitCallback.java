/*
 * Adapts a Kotlin function over Unit into a CodeBlock whose result type is Void.
 * CardPaymentApiManager2.sendCardPaymentInfo uses it for onSuccess.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidUnitCallback extends CodeBlock<Void> {
    final Function1<? super Unit, Unit> callback;

    VoidUnitCallback(Function1<? super Unit, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(Void result) {
        Function1<? super Unit, Unit> listener = this.callback;
        if (listener != null) {
            // The function receives Unit.INSTANCE rather than the Void argument, which can only be
            // null.
            listener.invoke(Unit.INSTANCE);
        }
    }
}
