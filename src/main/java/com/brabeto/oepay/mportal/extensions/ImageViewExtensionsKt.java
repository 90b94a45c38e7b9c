package com.brabeto.oepay.mportal.extensions;

import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension function for ImageView
 */
public final class ImageViewExtensionsKt {

    public static final void setImageByteArray(ImageView imageView, byte[] byteArray) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(byteArray);
        // Cropped to fill the view, as the profile pictures it shows are square or round.
        builder.apply(new RequestOptions().centerCrop());
        builder.into(imageView);
    }

    public static final void setImageBase64(ImageView imageView, String base64) {
        // Null or empty input returns early and leaves the current image in place; nothing is
        // cleared.
        if (base64 == null || base64.length() == 0) return;

        // Malformed base64 makes decode throw IllegalArgumentException, which reaches the caller.
        byte[] byteArray = Base64.decode(base64, Base64.NO_WRAP);
        setImageByteArray(imageView, byteArray);
    }
}
