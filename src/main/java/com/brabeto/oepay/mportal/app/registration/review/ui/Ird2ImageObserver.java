/*
 * Observes the second IRD image's bytes and sets only the fragment's second IRD image view. A null
 * value hides it; bytes show it and are drawn with bindImage.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Toggles only the second IRD image; no title view is changed here.
 */
final class Ird2ImageObserver implements Observer<byte[]> {
    /**
     * The owning fragment. Its view is fetched through a getter on each change.
     */
    final RegistrationReviewFragment this$0;

    Ird2ImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Default is View.VISIBLE, replaced by View.GONE when the image is null.
        int visibility = View.VISIBLE;
        ImageView ird2ImageView = this.this$0.getIrd2ImageView();
        if (image == null) {
            visibility = View.GONE;
        }
        // A null value only hides the view and does not clear it, so a previously bound image
        // stays in the hidden view.
        ird2ImageView.setVisibility(visibility);
        // bindImage runs only for non-null bytes.
        if (image != null) {
            ImageView imageView = this.this$0.getIrd2ImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
