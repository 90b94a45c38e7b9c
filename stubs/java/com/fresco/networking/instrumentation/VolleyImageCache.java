/*
 * Stand-in for the unserved image library's Volley-backed image source (obfuscated in the code): it
 * holds the request queue the images would be fetched with.
 */
package com.fresco.networking.instrumentation;

import com.android.volley.RequestQueue;

public final class VolleyImageCache {

    final RequestQueue requestQueue;

    public VolleyImageCache(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }
}
