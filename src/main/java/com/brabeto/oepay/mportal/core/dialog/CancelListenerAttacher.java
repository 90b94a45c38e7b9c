/*
 * When invoked with a dialog, installs a CancelListener that shares this object's continuation, so
 * cancelling the dialog resumes the waiting coroutine with null unless it has already completed.
 */
package com.brabeto.oepay.mportal.core.dialog;

import kotlin.jvm.internal.Intrinsics;

final class CancelListenerAttacher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public Object invoke(Object o) {
        attachCancelListener((com.afollestad.materialdialogs.MaterialDialog) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void attachCancelListener(com.afollestad.materialdialogs.MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener keeps a reference to this object and reads its continuation field only when
        // the cancel happens.
        it.setOnCancelListener(new CancelListener(this));
    }

    CancelListenerAttacher(kotlinx.coroutines.CancellableContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
