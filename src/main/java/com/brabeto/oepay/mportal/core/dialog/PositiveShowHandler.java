/*
 * Handles the positive button of a yes/no dialog: it runs the optional positive callback with the
 * dialog, then resumes the suspended coroutine with true.
 */
package com.brabeto.oepay.mportal.core.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

final class PositiveShowHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final kotlinx.coroutines.CancellableContinuation continuation;
    final AskForBooleanDialogCoroutine callbacks;

    @Override
    public Object invoke(Object o) {
        completeWithTrue((com.afollestad.materialdialogs.MaterialDialog) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void completeWithTrue(com.afollestad.materialdialogs.MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getOnPositive may return null; in that case the handler goes straight to resuming with
        // true.
        kotlin.jvm.functions.Function1 onPositive = this.callbacks.getOnPositive();
        if(onPositive != null) {
            kotlin.Unit result = (kotlin.Unit) onPositive.invoke(it);
        }
        // The callback finishes before resumeWith is called, so the waiting code cannot see the
        // answer until it returns; if the callback throws, the coroutine is not resumed here.
        kotlin.coroutines.Continuation continuation = this.continuation;
        Boolean answer = Boolean.valueOf(true);
        Result.Companion companion = Result.Companion;
        // Result.success(answer) is the value itself, so it is passed as it is.
        continuation.resumeWith(answer);
    }

    PositiveShowHandler(kotlinx.coroutines.CancellableContinuation continuation, AskForBooleanDialogCoroutine askForBooleanDialogCoroutine) {
        super(1);
        this.continuation = continuation;
        this.callbacks = askForBooleanDialogCoroutine;
    }
}
