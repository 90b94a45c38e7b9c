/*
 * Adapts a Kotlin function that takes an ApplicationError into a CodeBlock.
 * MaintenanceApi.fetchMaintenanceInfo wraps its onError function in this class before calling
 * getMaintenanceInfo.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorBlock extends CodeBlock<ApplicationError> {
    final Function1<? super ApplicationError, Unit> callback;

    ApplicationErrorBlock(Function1<? super ApplicationError, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(ApplicationError applicationError) {
        Function1<? super ApplicationError, Unit> listener = this.callback;
        // A null listener makes run a no-op, so the error is dropped without notice.
        if (listener != null) {
            listener.invoke(applicationError);
        }
    }
}
