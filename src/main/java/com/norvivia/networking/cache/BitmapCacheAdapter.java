/*
 * Serves bitmap bytes from the manager's data cache, trying its memory tier first and then its
 * disk tier; an empty array counts as a miss and yields null.
 */
package com.norvivia.networking.cache;

import com.norvivia.networking.CacheLayer;

import octopus.card.util.AppLog;

public class BitmapCacheAdapter implements CacheLayer.BitmapCache {
    @Override
    public byte[] getBitmap(String key) {
        AppLog.imageLog("imageCache getBitmap 11 " + key);
        byte[] result = null;
        result = CacheManager.getInstance().getDataCache().getBitmapFromMemory(key);
        if (result != null && result.length != 0) {
            AppLog.imageLog("imageCache getBitmap 22 " + key);
            return result;
        } else {
            AppLog.imageLog("imageCache getBitmap 33 " + key);
            // A disk hit is returned without being copied into the memory tier.
            result = CacheManager.getInstance().getDataCache().getBitmap(key);
            if (result != null && result.length != 0) {
                AppLog.imageLog("imageCache getBitmap 44 " + key);
                return result;
            } else {
                AppLog.imageLog("imageCache getBitmap 55 " + key);
                return null;
            }
        }
    }

    @Override
    public void putBitmap(String key, byte[] bitmap) {
        AppLog.imageLog("imageCache putBitmap" + key);
        // Storing writes to both tiers of the data cache.
        CacheManager.getInstance().getDataCache().putBitmap(key, bitmap);
    }
}
