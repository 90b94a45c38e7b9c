package com.norvivia.networking;

public class RequestPreparer {

    /**
     * Calls z() on the given request and returns that same instance.
     */
    public com.android.volley.k<?> prepare(com.android.volley.k<?> request) {
        request.z();
        return request;
    }
}
