/*
 * Adapts a Kotlin function that takes an EnquireEmailStatusPojo into a CodeBlock, so code
 * expecting a CodeBlock can pass the status result to the function through run.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.EnquireEmailStatusPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnquireEmailStatusCallback extends CodeBlock<EnquireEmailStatusPojo> {
    final Function1<? super EnquireEmailStatusPojo, Unit> callback;

    EnquireEmailStatusCallback(Function1<? super EnquireEmailStatusPojo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(EnquireEmailStatusPojo enquireEmailStatusPojo) {
        Function1<? super EnquireEmailStatusPojo, Unit> listener = this.callback;
        // A null listener is tolerated: run then returns without doing anything, and the result is
        // dropped.
        if (listener != null) {
            listener.invoke(enquireEmailStatusPojo);
        }
    }
}
