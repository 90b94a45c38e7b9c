package com.brabeto.oepay.mportal.core.dialog;

import android.content.DialogInterface;

import kotlin.k_2;

/**
 * Cancel hook that pairs with PositiveShowHandler and NegativeShowHandler: those answer true or
 * false, and a cancel answers null.
 */
final class CancelListener implements DialogInterface.OnCancelListener {
    final CancelListenerAttacher owner;

    @Override
    public final void onCancel(DialogInterface it) {
        // Resumes the waiting coroutine with null when the dialog is cancelled.
        if(!this.owner.continuation.b()) {
            kotlin.c.e_2 continuation = this.owner.continuation;
            k_2.a_2 companion = k_2.a;
            k_2.a(null);
            continuation.b(null);
        }
    }

    CancelListener(CancelListenerAttacher cancelListenerAttacher) {
        this.owner = cancelListenerAttacher;
    }
}
