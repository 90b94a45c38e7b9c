/*
 * A Volley error listener that resumes the waiting coroutine with Failure(null) on any VolleyError
 * and drops the error itself. Timeouts, network errors and server errors therefore all reach the
 * caller as the same failure.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brabeto.octopusframework.result.Result;

import kotlin.coroutines.Continuation;

final class PaymentErrorListener implements Response.ErrorListener {
    final Continuation $continuation;

    PaymentErrorListener(final Continuation $continuation) {
        this.$continuation = $continuation;
    }

    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
        final Continuation continuation = this.$continuation;
        final Result.Failure failure = new Result.Failure(null);
        continuation.resumeWith(failure);
    }
}
