/*
 * A Volley success listener that resumes the waiting coroutine with Success(true) when a response
 * object arrives, and with Failure(null) when the response is null.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.brabeto.octopusframework.result.Result;

import kotlin.coroutines.Continuation;

final class BooleanResponseListener<T> implements Response.Listener<NetworkResponse> {
    final Continuation $continuation;

    BooleanResponseListener(final Continuation $continuation) {
        this.$continuation = $continuation;
    }

    @Override
    public final void onResponse(final NetworkResponse response) {
        // Any non-null response counts as success, and neither the status code nor the body is
        // read.
        if (response != null) {
            final Continuation continuation = this.$continuation;
            final Result.Success success = new Result.Success<Boolean>(true);
            continuation.resumeWith(success);
        }
        else {
            final Continuation continuation = this.$continuation;
            final Result.Failure failure = new Result.Failure(null);
            continuation.resumeWith(failure);
        }
    }
}
