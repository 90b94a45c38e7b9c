/*
 * Observes the hawker license image bytes and keeps the fragment's license title and image views
 * in step with them. Non-null bytes are handed to the fragment's bindImage.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Shows the hawker license title and image together while an image exists; a null value sets both
 * to View.GONE.
 */
final class HawkerLicenseImageObserver implements Observer<byte[]> {
    /**
     * The owning fragment. Its views are fetched through getters on every change instead of being
     * stored here.
     */
    final RegistrationReviewFragment this$0;

    HawkerLicenseImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Default is View.VISIBLE, replaced by View.GONE when the image is null.
        int visibility = View.VISIBLE;
        // Same null test as the image view below, so the title never shows without its picture.
        this.this$0.getHawkerLicenseTitleTextView().setVisibility(image == null ? View.GONE : View.VISIBLE);
        ImageView licenseImageView = this.this$0.getHawkerLicenseImageView();
        if (image == null) {
            visibility = View.GONE;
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
