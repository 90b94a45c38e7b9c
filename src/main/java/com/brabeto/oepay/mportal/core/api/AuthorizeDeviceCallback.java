/*
 * Adapts a Kotlin function that takes an AuthorizeDevicePojo into a CodeBlock, so code that works
 * with CodeBlocks can deliver the result to that function through run.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthorizeDeviceCallback extends CodeBlock<AuthorizeDevicePojo> {
    final Function1<? super AuthorizeDevicePojo, Unit> callback;

    AuthorizeDeviceCallback(Function1<? super AuthorizeDevicePojo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(AuthorizeDevicePojo authorizeDevicePojo) {
        Function1<? super AuthorizeDevicePojo, Unit> listener = this.callback;
        // A null listener turns run into a no-op, so the result is discarded.
        if (listener != null) {
            listener.invoke(authorizeDevicePojo);
        }
    }
}
