/*
 * Maps a key to an Android string resource id by looking up the lower-cased key in the app's own
 * package, and falls back to an id given through setFallbackId when that lookup finds nothing; 0
 * means neither was available.
 */
package com.brabeto.oepay.mportal.l;

import android.content.Context;

public class StringResolver {

    Context context;

    String key;

    int fallbackId;

    public StringResolver(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    private int lookupId() {
        int result = 0;
        try {
            result = context.getResources().getIdentifier(key.toLowerCase(), "string", context.getPackageName());
        } catch (Exception ignore) {
        }
        return result;
    }

    public int resolveId() {
        int resourceId = lookupId();
        if (resourceId == 0 && fallbackId != 0) {
            resourceId = fallbackId;
        }
        return resourceId;
    }

    public void setFallbackId(int fallbackId) {
        this.fallbackId = fallbackId;
    }
}
