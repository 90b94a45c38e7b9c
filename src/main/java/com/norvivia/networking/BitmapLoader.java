package com.norvivia.networking;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Loads images as bytes through a request queue, answering from the byte cache first and filling
 * it with what it downloads.
 */
public class BitmapLoader {

    private final Context context;
    private final RequestQueue requestQueue;
    private final CacheLayer.BitmapCache cache;
    private int retryCount = DefaultRetryPolicy.DEFAULT_MAX_RETRIES;

    public BitmapLoader(Context context, RequestQueue requestQueue, CacheLayer.BitmapCache cache) {
        this.context = context;
        this.requestQueue = requestQueue;
        this.cache = cache;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Delivers the cached bytes at once, or downloads them, caches them and delivers them.
     */
    public void load(final String url, final Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        byte[] cached = cache.getBitmap(url);
        if (cached != null) {
            listener.onResponse(cached);
            return;
        }
        Request<byte[]> request = new Request<byte[]>(Request.Method.GET, url, errorListener) {
            @Override
            protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(byte[] response) {
                cache.putBitmap(url, response);
                listener.onResponse(response);
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retryCount,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }
}
