/*
 * Turns a location task's success callback into the result of a suspended coroutine by resuming
 * the stored CancellableContinuation with the Location it receives.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

final class LocationResultListener<TResult> implements OnSuccessListener<Location> {

    final CancellableContinuation continuation;

    LocationResultListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(Location location) {
        // Both branches resume the continuation once, so after onSuccess the coroutine does not
        // stay suspended; a missing location reaches the waiting code as null.
        if (location != null) {
            Continuation continuationr = continuation;

            Result.a_2 companion = Result.a;

            Result.a(location);

            continuationr.resumeWith(location);
        } else {
            Continuation continuationr = continuation;

            Result.a_2 companion = Result.a;

            Result.a(null);

            continuationr.resumeWith(null);
        }
    }
}
