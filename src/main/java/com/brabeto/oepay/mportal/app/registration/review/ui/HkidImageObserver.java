/*
 * Observes the HKID image bytes and sets the fragment's HKID title and image visibility from
 * whether bytes are present. Present bytes are drawn with the fragment's bindImage.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Shows the HKID title and image together only while an image is present; a null value hides both.
 */
final class HkidImageObserver implements Observer<byte[]> {
    /**
     * The owning fragment. Its views are read through getters on each change.
     */
    final RegistrationReviewFragment this$0;

    HkidImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // The title takes no space when there is no
        // image.
        this.this$0.getHkidTitleTextView().setVisibility(image == null ? View.GONE : View.VISIBLE);
        // The null test is written the other way round from the title's, but the result is the
        // same: null gives GONE to both views, and bytes give VISIBLE to both.
        this.this$0.getHkidImageView().setVisibility(image != null ? View.VISIBLE : View.GONE);
        if (image != null) {
            ImageView imageView = this.this$0.getHkidImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
