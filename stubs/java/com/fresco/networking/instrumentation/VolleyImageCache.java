/*
 * Stand-in for the unserved image library's Volley-backed image source (obfuscated in the code): it
 * holds the request queue the images would be fetched with.
 */
package com.fresco.networking.instrumentation;

import core.base.network.request.NetworkQueue;

public final class VolleyImageCache {

    final NetworkQueue requestQueue;

    public VolleyImageCache(NetworkQueue requestQueue) {
        this.requestQueue = requestQueue;
    }
}
