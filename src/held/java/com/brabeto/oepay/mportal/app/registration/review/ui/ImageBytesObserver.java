package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

final class ImageBytesObserver<T> implements W<byte[]> {
    final RegistrationReviewFragmentV2 this$0;
    final ImageView $this_image;

    @Override
    public final void a(byte[] bytes) {
        if (bytes == null) {
            bytes = null;
        }
        int i = 0;
        RegistrationReviewFragmentV2 registrationReviewFragment = this.this$0;
        ImageView imageView = this.$this_image;
        // Null and zero-length arrays both hide the view (8 is View.GONE). Only non-empty bytes
        // are bound, and then the view is shown (0).
        if (bytes != null && bytes.length != 0) {
            RegistrationReviewFragmentV2.bindImage(registrationReviewFragment, imageView, bytes);
        } else {
            i = 8;
        }
        imageView.setVisibility(i);
    }

    ImageBytesObserver(RegistrationReviewFragmentV2 fragment, ImageView imageView) {
        this.this$0 = fragment;
        this.$this_image = imageView;
    }
}
