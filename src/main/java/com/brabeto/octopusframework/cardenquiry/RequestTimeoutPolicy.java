/*
 * Replaces the retry policy of each FormRequest passed to configureRequest, so a request that
 * times out fails at once; the zero backoff multiplier has no effect with no retries.
 */
package com.brabeto.octopusframework.cardenquiry;

import com.android.volley.DefaultRetryPolicy;
import com.norvivia.networking.multipart.FormRequest;

public final class RequestTimeoutPolicy extends CardOperationViewModel {
    // 5 second timeout, no retries
    @Override
    public void configureRequest(FormRequest androidRequest) {
        androidRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0f));
    }
}
