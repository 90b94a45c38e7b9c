/*
 * Observes image bytes for one ImageView. Non-empty bytes go to the fragment's bindImage and leave
 * the view visible, while null or empty bytes hide it.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

final class ImageBytesObserver implements androidx.lifecycle.Observer<byte[]> {
    final RegistrationReviewFragment this$0;
    final ImageView $this_image;

    @Override
    public final void onChanged(byte[] bytes) {
        if (bytes == null) {
            bytes = null;
        }
        int i = 0;
        RegistrationReviewFragment registrationReviewFragment = this.this$0;
        ImageView imageView = this.$this_image;
        if (bytes != null && bytes.length != 0) {
            registrationReviewFragment.bindImage(imageView, bytes);
        } else {
            i = 8;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. Visibility is set on every change, so a hidden
        // view shows again once bytes arrive.
        imageView.setVisibility(i);
    }

    ImageBytesObserver(RegistrationReviewFragment fragment, ImageView imageView) {
        this.this$0 = fragment;
        this.$this_image = imageView;
    }
}
