/*
 * Observes the hawker assistant registration image bytes and mirrors their presence in the
 * fragment's matching title and image views. Non-null bytes are passed to the fragment's bindImage
 * for display.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Shows the hawker assistant registration title and image together while an image exists; a null
 * value sets both to View.GONE.
 */
final class HawkerAssistantRegistrationImageObserver implements Observer<byte[]> {
    /**
     * The owning fragment. Its views are looked up through its getters on every change, so the
     * observer holds no view references of its own.
     */
    final RegistrationReviewFragment this$0;

    HawkerAssistantRegistrationImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Default is View.VISIBLE, replaced by View.GONE when the image is null.
        int visibility = View.VISIBLE;
        // The title follows the same null test as the image below, so a null value collapses the
        // title and the picture together.
        this.this$0.getHawkerAssistantRegistrationTitleTextView().setVisibility(image == null ? View.GONE : View.VISIBLE);
        ImageView assistantImageView = this.this$0.getHawkerAssistantRegistrationImageView();
        if (image == null) {
            visibility = View.GONE;
        }
        assistantImageView.setVisibility(visibility);
        // bindImage runs only for non-null bytes.
        if (image != null) {
            ImageView imageView = this.this$0.getHawkerAssistantRegistrationImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
