/*
 * Adapts a Kotlin function over Void into a CodeBlock, so that function is invoked when run
 * signals completion.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidCallback extends CodeBlock<Void> {
    final Function1<? super Void, Unit> callback;

    VoidCallback(Function1<? super Void, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(Void result) {
        Function1<? super Void, Unit> listener = this.callback;
        if (listener != null) {
            // java.lang.Void has no instances, so the result can only be null and passing null is
            // equivalent.
            listener.invoke(null);
        }
    }
}
