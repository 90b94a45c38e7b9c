package com.brabeto.oepay.mportal.extensions;

import android.graphics.Bitmap;

import com.brabeto.oepay.mportal.locale.ImageUtil;

public final class BitmapExtensionsKt {

    /**
     * Passes the bitmap to ImageUtil.getByteArrayByBitmap and returns its result unchanged.
     */
    public static final byte[] toByteArray(Bitmap bitmap) {
        byte[] bytes = ImageUtil.getByteArrayByBitmap(bitmap);
        return bytes;
    }

}
