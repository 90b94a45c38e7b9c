/*
 * Adapts a Kotlin function that takes an ApplicationError into a CodeBlock.
 * CardPaymentApiManager2.createCardPaymentToken wraps its onError function in this class.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback extends CodeBlock<ApplicationError> {
    final Function1<? super ApplicationError, Unit> callback;

    ErrorCallback(Function1<? super ApplicationError, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(ApplicationError applicationError) {
        Function1<? super ApplicationError, Unit> listener = this.callback;
        // If onError was null, run does nothing and the failure is ignored.
        if (listener != null) {
            listener.invoke(applicationError);
        }
    }
}
