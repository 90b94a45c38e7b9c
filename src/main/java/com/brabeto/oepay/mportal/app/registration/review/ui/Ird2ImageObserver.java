package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Toggles only the second IRD image; no title view is changed here.
 */
final class Ird2ImageObserver implements Observer<byte[]> {
    final RegistrationReviewFragment this$0;

    Ird2ImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Default is View.VISIBLE (0), replaced by View.GONE (8) when the image is null.
        int visibility = 0;
        ImageView ird2ImageView = this.this$0.getIrd2ImageView();
        if (image == null) {
            visibility = 8;
        }
        ird2ImageView.setVisibility(visibility);
        // bindImage runs only for non-null bytes.
        if (image != null) {
            ImageView imageView = this.this$0.getIrd2ImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
