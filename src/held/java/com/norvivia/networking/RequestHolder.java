/*
 * Pairs a request of type i_2 with a CacheLayer callback; only the request is exposed again
 * through a getter.
 */
package com.norvivia.networking;

public class RequestHolder {

    private com.android.volley.i_2 request;
    private CacheLayer.Callback callback;

    public RequestHolder(com.android.volley.i_2 request, CacheLayer.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public com.android.volley.i_2 getRequest() {
        return request;
    }
}
