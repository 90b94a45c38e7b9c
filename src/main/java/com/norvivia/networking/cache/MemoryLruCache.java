/*
 * LRU cache of byte arrays, weighted in kilobytes.
 */
package com.norvivia.networking.cache;

import androidx.collection.LruCache;

class MemoryLruCache extends LruCache<String, byte[]> {
    MemoryLruCache(int maxSize) {
        super(maxSize);
    }

    // Entry size in kilobytes, at least 1.
    @Override
    protected int sizeOf(String key, byte[] value) {
        // 5000 bytes weigh 4; 1024 bytes or fewer weigh 1.
        return value.length > 1024 ? value.length / 1024 : 1;
    }
}
