/*
 * Adapts a Kotlin function that takes an ApplicationError into a CodeBlock.
 * CardPaymentApiManager2.sendCardPaymentInfo wraps its onError function in this class.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler extends CodeBlock<ApplicationError> {
    final Function1<? super ApplicationError, Unit> callback;

    ErrorHandler(Function1<? super ApplicationError, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(ApplicationError applicationError) {
        Function1<? super ApplicationError, Unit> listener = this.callback;
        // A null onError, including one set to null through the mask helper, makes run a no-op.
        if (listener != null) {
            listener.invoke(applicationError);
        }
    }
}
