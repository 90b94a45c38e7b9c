package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Shows the taxi driver identity plate title and image together while an image exists; a null
 * value sets both to View.GONE.
 */
final class TaxiDriverIdentityPlateImageObserver implements Observer<byte[]> {
    final RegistrationReviewFragment this$0;

    TaxiDriverIdentityPlateImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Default is View.VISIBLE (0), replaced by View.GONE (8) when the image is null.
        int visibility = 0;
        this.this$0.getTaxiDriverIdentityPlateTitleTextView().setVisibility(image == null ? 8 : 0);
        ImageView plateImageView = this.this$0.getTaxiDriverIdentityPlateImageView();
        if (image == null) {
            visibility = 8;
        }
        plateImageView.setVisibility(visibility);
        // bindImage runs only for non-null bytes.
        if (image != null) {
            ImageView imageView = this.this$0.getTaxiDriverIdentityPlateImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
