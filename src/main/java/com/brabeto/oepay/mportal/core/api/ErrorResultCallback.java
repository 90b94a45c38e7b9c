/*
 * Presents a Kotlin function that takes an ApplicationError as a CodeBlock, so run hands every
 * error it receives to that function unchanged.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorResultCallback extends CodeBlock<ApplicationError> {
    final Function1<? super ApplicationError, Unit> callback;

    ErrorResultCallback(Function1<? super ApplicationError, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(ApplicationError applicationError) {
        Function1<? super ApplicationError, Unit> listener = this.callback;
        // Constructing this class with null is allowed; run then drops the error instead of
        // failing.
        if (listener != null) {
            listener.invoke(applicationError);
        }
    }
}
