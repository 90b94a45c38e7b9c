package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

/**
 * Toggles only the first IRD image; unlike most photo observers, no title view is changed here.
 */
final class FifthPhotoObserver<T> implements Observer<byte[]> {
    final RegistrationReviewFragment this$0;

    FifthPhotoObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(byte[] image) {
        // Default is View.VISIBLE (0), replaced by View.GONE (8) when the image is null.
        int visibility = 0;
        ImageView ird1ImageView = RegistrationReviewFragment.getIrd1ImageView(this.this$0);
        if (image == null) {
            visibility = 8;
        }
        ird1ImageView.setVisibility(visibility);
        // bindImage runs only for non-null bytes.
        if (image != null) {
            ImageView imageView = RegistrationReviewFragment.getIrd1ImageView(this.this$0);
            RegistrationReviewFragment registrationReviewFragment = this.this$0;
            RegistrationReviewFragment.bindImage(registrationReviewFragment, imageView, image);
        }
    }
}
