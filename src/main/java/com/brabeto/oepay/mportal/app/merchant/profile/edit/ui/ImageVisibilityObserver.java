/*
 * Observes image bytes for the review fragment. Non-null bytes are loaded into the ImageView and
 * the view is shown; null hides the view.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

final class ImageVisibilityObserver<T> implements Observer<byte[]> {
    final MerchantProfileReviewFragment fragment;
    final ImageView imageView;

    ImageVisibilityObserver(MerchantProfileReviewFragment merchantProfileReviewFragment, ImageView imageView) {
        this.fragment = merchantProfileReviewFragment;
        this.imageView = imageView;
    }

    @Override
    public final void onChanged(byte[] bytes) {
        if (bytes == null) {
            bytes = null;
        }
        ImageView imageView = this.imageView;
        // 8 is View.GONE and 0 is View.VISIBLE, so the view stays GONE unless loadProfileImage has
        // just run.
        int i = 8;
        if (bytes != null) {
            MerchantProfileReviewFragment.loadProfileImage(this.fragment, imageView, bytes);
            i = 0;
        }
        imageView.setVisibility(i);
    }
}
