package com.norvivia.networking;

/**
 * The cache layers the loaders read and fill.
 */
public interface CacheLayer {

    /**
     * A byte cache for downloaded images, keyed by URL.
     */
    interface BitmapCache {
        byte[] getBitmap(String key);

        void putBitmap(String key, byte[] bitmap);
    }
}
