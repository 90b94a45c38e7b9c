/*
 * Failure listener for requestLastLocation: it drops the exception and resumes with null, so
 * callers see a missing location rather than an error.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.CancellableContinuation;

final class OnLocationFailureListener implements OnFailureListener {
    final CancellableContinuation continuation;

    @Override
    public final void onFailure(Exception it) {
        if (this.continuation.a()) {
            this.continuation.resumeWith(null);
        }

    }

    OnLocationFailureListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
