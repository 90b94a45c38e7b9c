/*
 * Handles the negative button of a yes/no dialog: it runs the optional negative callback with the
 * dialog, then resumes the suspended coroutine with false.
 */
package com.brabeto.oepay.mportal.core.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

final class NegativeShowHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final kotlinx.coroutines.CancellableContinuation continuation;
    final AskForBooleanDialogCoroutine callbacks;

    @Override
    public Object invoke(Object o) {
        completeWithFalse((com.afollestad.materialdialogs.MaterialDialog) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void completeWithFalse(com.afollestad.materialdialogs.MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback comes from AskForBooleanDialogCoroutine and may be null, in which case only
        // the resume happens.
        kotlin.jvm.functions.Function1 onNegative = this.callbacks.getOnNegative();
        if(onNegative != null) {
            kotlin.Unit result = (kotlin.Unit) onNegative.invoke(it);
        }
        // The callback finishes before resumeWith is called, so the waiting code cannot see the
        // answer until it returns; if the callback throws, the coroutine is not resumed here.
        kotlin.coroutines.Continuation continuation = this.continuation;
        Boolean answer = Boolean.valueOf(false);
        Result.Companion companion = Result.Companion;
        // Result.success(answer) is the value itself, so it is passed as it is.
        continuation.resumeWith(answer);
    }

    NegativeShowHandler(kotlinx.coroutines.CancellableContinuation continuation, AskForBooleanDialogCoroutine askForBooleanDialogCoroutine) {
        super(1);
        this.continuation = continuation;
        this.callbacks = askForBooleanDialogCoroutine;
    }
}
