package com.norvivia.networking;

public class RequestPreparer {

    /**
     * Calls getUrl() on the given request and returns that same instance.
     */
    public com.android.volley.Request<?> prepare(com.android.volley.Request<?> request) {
        request.getUrl();
        return request;
    }
}
