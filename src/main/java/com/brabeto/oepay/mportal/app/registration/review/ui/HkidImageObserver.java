package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Shows the HKID title and image together only while an image is present; a null value hides both.
 */
final class HkidImageObserver implements Observer<byte[]> {
    final RegistrationReviewFragment this$0;

    HkidImageObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the title takes no space when there is no
        // image.
        this.this$0.getHkidTitleTextView().setVisibility(image == null ? 8 : 0);
        this.this$0.getHkidImageView().setVisibility(image != null ? 0 : 8);
        if (image != null) {
            ImageView imageView = this.this$0.getHkidImageView();
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            registrationReviewFragment.bindImage(imageView, image);
        }
    }
}
