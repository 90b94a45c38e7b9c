/*
 * Gives each FormRequest passed to configureRequest a Volley retry policy with a 5000 ms timeout,
 * no retries and no backoff, so each request is tried only once.
 */
package com.brabeto.octopusframework.cardenquiry;

import com.android.volley.DefaultRetryPolicy;
import com.norvivia.networking.multipart.FormRequest;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutRequestPolicy extends CardOperationViewModel {
    @Override
    public void configureRequest(FormRequest androidRequest) {
        Intrinsics.checkParameterIsNotNull(androidRequest, "androidRequest");
        androidRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0f));
    }
}
