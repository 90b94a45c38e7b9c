/*
 * Stand-in for the unserved image library's controller of animated image views (obfuscated in the
 * code): it joins the image source and the bitmap loader the views would draw from.
 */
package com.fresco.networking.instrumentation;

import android.content.Context;

import com.norvivia.networking.BitmapLoader;

public final class ImageController {

    final Context context;
    final VolleyImageCache imageCache;
    final BitmapLoader bitmapLoader;

    public ImageController(Context context, VolleyImageCache imageCache, BitmapLoader bitmapLoader) {
        this.context = context;
        this.imageCache = imageCache;
        this.bitmapLoader = bitmapLoader;
    }
}
