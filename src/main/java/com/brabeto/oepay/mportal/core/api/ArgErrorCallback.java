/*
 * Turns a Kotlin function that takes an ApplicationError into a CodeBlock, so each error delivered
 * to run reaches that function unchanged.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgErrorCallback extends CodeBlock<ApplicationError> {
    final Function1<? super ApplicationError, Unit> callback;

    ArgErrorCallback(Function1<? super ApplicationError, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(ApplicationError applicationError) {
        Function1<? super ApplicationError, Unit> listener = this.callback;
        // If the listener is null, run does nothing, so callers may pass null to ignore errors.
        if (listener != null) {
            listener.invoke(applicationError);
        }
    }
}
