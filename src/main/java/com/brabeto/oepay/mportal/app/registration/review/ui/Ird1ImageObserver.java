/*
 * Observes the first IRD image's bytes and sets only the fragment's first IRD image view. A null
 * value hides the view; bytes show it and are drawn with bindImage.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Toggles only the first IRD image; unlike most photo observers, no title view is changed here.
 */
final class Ird1ImageObserver implements Observer<byte[]> {
    /**
     * The owning fragment. Its view is fetched through a getter on each change.
     */
    final RegistrationReviewFragment this$0;

    Ird1ImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Default is View.VISIBLE, replaced by View.GONE when the image is null.
        int visibility = View.VISIBLE;
        ImageView ird1ImageView = this.this$0.getIrd1ImageView();
        if (image == null) {
            visibility = View.GONE;
        }
        // Visibility is set before any binding. A null value only hides the view, so the view
        // keeps whatever image it last showed, out of sight.
        ird1ImageView.setVisibility(visibility);
        // bindImage runs only for non-null bytes.
        if (image != null) {
            ImageView imageView = this.this$0.getIrd1ImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
