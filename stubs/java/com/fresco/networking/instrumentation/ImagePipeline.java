/*
 * Stand-in for the unserved image library's pipeline set-up (obfuscated in the code). The stand-in
 * library fetches and decodes nothing, so setting up only keeps the application context.
 */
package com.fresco.networking.instrumentation;

import android.content.Context;

public final class ImagePipeline {

    private static Context context;

    public static void a(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
