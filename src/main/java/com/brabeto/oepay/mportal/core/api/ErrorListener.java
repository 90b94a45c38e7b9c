/*
 * Presents a Kotlin function that takes an ApplicationError as a CodeBlock, so run forwards each
 * error it receives to that function unchanged.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorListener extends CodeBlock<ApplicationError> {
    final Function1<? super ApplicationError, Unit> callback;

    ErrorListener(Function1<? super ApplicationError, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(ApplicationError applicationError) {
        Function1<? super ApplicationError, Unit> listener = this.callback;
        // A null listener makes run return at once, so the error is discarded.
        if (listener != null) {
            listener.invoke(applicationError);
        }
    }
}
