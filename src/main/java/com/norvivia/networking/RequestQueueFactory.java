package com.norvivia.networking;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Starts a request queue whose connections follow the given policy.
 */
public final class RequestQueueFactory {

    private RequestQueueFactory() {
    }

    public static RequestQueue createQueue(Context context, BaseNetworkPolicy policy) {
        File cacheDir = new File(context.getCacheDir(), policy.getCacheDirectory());
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(policy));
        queue.start();
        return queue;
    }
}
