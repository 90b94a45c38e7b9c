package com.norvivia.networking.cache;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import octopus.card.util.PrefsHelper;

public class CacheStore {

    /**
     * Reads for the cache item specified by the cache key.
     *
     * @param context
     * @param cacheKey the key to identify the cache item.
     * @return the cache item selected by the cache key.
     */
    public synchronized static CacheRecord readCache(Context context, String cacheKey) {
        // Reads a JSON string stored under "CACHE_FILE" and cacheKey. A missing or empty value
        // yields null, not an empty record.
        String sCacheRecord = PrefsHelper.getString2(context, "CACHE_FILE", cacheKey, "");
        CacheRecord cacheRecord = null;
        if (!TextUtils.isEmpty(sCacheRecord)) {
            cacheRecord = new Gson().fromJson(sCacheRecord, CacheRecord.class);
        }
        return cacheRecord;
    }

  /**
   * Only lastModifyTime is mapped; Gson ignores other JSON fields.
   */
  public class CacheRecord {

        @SerializedName("lastModifyTime")
        private String lastModifyTime;
    
        public String getLastModifyTime() {
            return lastModifyTime;
        }
    }
}
