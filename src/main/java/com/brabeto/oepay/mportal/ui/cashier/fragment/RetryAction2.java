/*
 * Zero-argument callback that runs the onDone stored in its InputDialogHandler; verifyAndPayFor
 * receives it as its callback.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction2 extends Lambda implements Function0 {
    final InputDialogHandler parent;

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        parent.onDone.invoke();
    }

    RetryAction2(InputDialogHandler parent) {
        super(0);
        this.parent = parent;
    }
}
