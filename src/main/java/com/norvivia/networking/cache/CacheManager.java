/*
 * Process-wide singleton holding the network queue and two DiskCache instances; until init has
 * run, getDataCache and getRequestQueue return null.
 */
package com.norvivia.networking.cache;

import android.content.Context;

import core.base.network.request.NetworkQueue;

public class CacheManager {
    private NetworkQueue requestQueue;
    private DiskCache imageCache;
    private DiskCache dataCache;

    public static CacheManager getInstance() {
        // The nested holder class is initialized on first access, so the instance is created
        // lazily and once.
        return CacheManager.Holder.INSTANCE;
    }

    public void init(Context c, String cacheDirName, String cacheDataDirName) {
        NetworkQueue requestQueue = NetworkQueue.getInstance(c).getQueue();
        setRequestQueue(requestQueue);

        DiskCache.Config config = new DiskCache.Config(c, cacheDataDirName);
        // clearOnInit makes the DiskCache constructor open its disk tier at once, which also
        // releases readers waiting in getBitmap.
        config.clearOnInit = true;
        imageCache = new DiskCache(config);
        setImageCache(imageCache);

        // A fresh Config is built, so the settings above are not shared with the data cache.
        config = new DiskCache.Config(c, cacheDirName);
        config.clearOnInit = true;
        dataCache = new DiskCache(config);
        setDataCache(dataCache);
    }

    public NetworkQueue getRequestQueue() {
        return requestQueue;
    }

    private static class Holder {
        public static CacheManager INSTANCE = new CacheManager();
    }

    private CacheManager() {

    }

    public void setImageCache(DiskCache imageCache) {
        this.imageCache = imageCache;
    }

    public void setRequestQueue(NetworkQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public DiskCache getDataCache() {
        return dataCache;
    }

    public void setDataCache(DiskCache dataCache) {
        this.dataCache = dataCache;
    }
}
