/*
 * Observer that loads each non-empty byte array into the fragment's image view with Glide. A null
 * or empty array leaves the current image as it is.
 */
package com.brabeto.oepay.mportal.ui.base;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

final class ImageBytesObserver implements Observer<byte[]> {
    final FullscreenImageFragment fragment;

    @Override
    public final void onChanged(byte[] it) {
        // length == 0 ^ true is the same as length != 0.
        if (it != null && (it.length == 0 ^ true)) {
            Glide.with(fragment).load(it).into(fragment.getImageView());
        }
    }

    ImageBytesObserver(FullscreenImageFragment fragment) {
        this.fragment = fragment;
    }
}
