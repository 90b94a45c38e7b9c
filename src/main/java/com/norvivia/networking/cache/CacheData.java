package com.norvivia.networking.cache;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The image request queue shared by the image views. Animated images are cached on disk under the
 * animated directory, still images under the static one.
 */
public final class CacheData {

    private static final CacheData INSTANCE = new CacheData();

    private RequestQueue requestQueue;
    private File staticCacheDir;

    public static CacheData getInstance() {
        return INSTANCE;
    }

    /** Runs once; later calls keep the first queue. */
    public synchronized void init(Context context, String animatedDirectory, String staticDirectory) {
        if (requestQueue != null) {
            return;
        }
        staticCacheDir = new File(context.getCacheDir(), staticDirectory);
        requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), animatedDirectory)),
                new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    public synchronized RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
