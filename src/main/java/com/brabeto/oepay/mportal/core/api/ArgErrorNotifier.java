/*
 * Adapts a Kotlin function that takes an ApplicationError into a CodeBlock, so run delivers each
 * error it receives to that function unchanged.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgErrorNotifier extends CodeBlock<ApplicationError> {
    final Function1<? super ApplicationError, Unit> callback;

    ArgErrorNotifier(Function1<? super ApplicationError, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(ApplicationError applicationError) {
        Function1<? super ApplicationError, Unit> listener = this.callback;
        // The null check lets callers supply null to ignore errors; run then does nothing.
        if (listener != null) {
            listener.invoke(applicationError);
        }
    }
}
