package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Shows the hawker license title and image together while an image exists; a null value sets both
 * to View.GONE.
 */
final class HawkerLicenseImageObserver implements Observer<byte[]> {
    final RegistrationReviewFragment this$0;

    HawkerLicenseImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Default is View.VISIBLE (0), replaced by View.GONE (8) when the image is null.
        int visibility = 0;
        this.this$0.getHawkerLicenseTitleTextView().setVisibility(image == null ? 8 : 0);
        ImageView licenseImageView = this.this$0.getHawkerLicenseImageView();
        if (image == null) {
            visibility = 8;
        }
        licenseImageView.setVisibility(visibility);
        // bindImage runs only for non-null bytes.
        if (image != null) {
            ImageView imageView = this.this$0.getHawkerLicenseImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
