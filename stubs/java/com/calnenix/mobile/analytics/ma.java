package com.calnenix.mobile.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's entry point that screens call with their context before they
 * send events; it keeps the application context for the collector.
 */
public final class ma {

    private static Context context;

    private ma() {
    }

    public static void a(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }
}
