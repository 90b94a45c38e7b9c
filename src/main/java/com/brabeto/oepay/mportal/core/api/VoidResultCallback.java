/*
 * Adapts a Kotlin function over Void into a CodeBlock, so that function is called whenever run is
 * invoked.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidResultCallback extends CodeBlock<Void> {
    final Function1<? super Void, Unit> callback;

    VoidResultCallback(Function1<? super Void, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(Void result) {
        Function1<? super Void, Unit> listener = this.callback;
        if (listener != null) {
            // Passing null matches the argument, since a Void parameter can hold nothing else; a
            // null listener makes run a no-op.
            listener.invoke(null);
        }
    }
}
