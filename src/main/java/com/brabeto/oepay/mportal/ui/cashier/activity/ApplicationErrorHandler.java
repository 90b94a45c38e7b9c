/*
 * Turns a no-argument Kotlin function into a CodeBlock for ApplicationError, so any such error
 * triggers the same action without passing the error's details along.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ApplicationErrorHandler extends CodeBlock<ApplicationError> {
    final kotlin.jvm.functions.Function0 listener;

    @Override
    public void run(ApplicationError applicationError) {
        // A null error throws here, before the listener runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationError, "arg");
        this.listener.invoke();
    }

    ApplicationErrorHandler(kotlin.jvm.functions.Function0 listener) {
        this.listener = listener;
    }
}
