package com.brabeto.oepay.mportal.extensions;

import android.graphics.Bitmap;

import com.brabeto.oepay.mportal.locale.ImageUtils;

public final class BitmapExtensionsKt {

    /**
     * Passes the bitmap to ImageUtils.toJpegBytes and returns its result unchanged.
     */
    public static final byte[] toByteArray(Bitmap bitmap) {
        return ImageUtils.toJpegBytes(bitmap);
    }

}
