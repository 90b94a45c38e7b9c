package com.brabeto.oepay.mportal.core.dialog;

import android.content.DialogInterface;

import kotlin.Result;

/**
 * Cancel hook that pairs with PositiveShowHandler and NegativeShowHandler: those answer true or
 * false, and a cancel answers null.
 */
final class CancelListener implements DialogInterface.OnCancelListener {
    final CancelListenerAttacher owner;

    @Override
    public final void onCancel(DialogInterface it) {
        // Resumes the waiting coroutine with null when the dialog is cancelled.
        if(!this.owner.continuation.isCompleted()) {
            kotlin.coroutines.Continuation continuation = this.owner.continuation;
            Result.Companion companion = Result.Companion;
            // Result.success(null) is the value itself, so it is passed as it is.
            continuation.resumeWith(null);
        }
    }

    CancelListener(CancelListenerAttacher cancelListenerAttacher) {
        this.owner = cancelListenerAttacher;
    }
}
