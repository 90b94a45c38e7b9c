/*
 * Observes the review's BR image bytes and keeps the fragment's BR title and image views in step
 * with them. Present bytes are handed to the fragment's bindImage for display.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Shows the BR title and image together for non-null bytes; a null value sets both to View.GONE.
 */
final class BrImageObserver implements Observer<byte[]> {
    /**
     * The owning fragment. Views are fetched through its getters on every change rather than
     * cached here.
     */
    final RegistrationReviewFragment this$0;

    BrImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Starts as View.VISIBLE and drops to View.GONE on null, matching the title line
        // above.
        int visibility = View.VISIBLE;
        // The title uses the same null test as the image below, so a null value hides the whole BR
        // section and not just the picture.
        this.this$0.getBrTitleTextView().setVisibility(image == null ? View.GONE : View.VISIBLE);
        ImageView brImageView = this.this$0.getBrImageView();
        if (image == null) {
            visibility = View.GONE;
        }
        brImageView.setVisibility(visibility);
        // bindImage is reached only with non-null bytes; a null value only hides the views.
        if (image != null) {
            ImageView imageView = this.this$0.getBrImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
