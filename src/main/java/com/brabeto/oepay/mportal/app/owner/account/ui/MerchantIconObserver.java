/*
 * Loads the merchant icon into the fragment's image view with Glide, cropped to a circle.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brabeto.oepay.mportal.R;

final class MerchantIconObserver implements Observer<byte[]> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(byte[] it) {
        // Null bytes mean no icon, so the placeholder drawable is loaded instead; both branches
        // apply the same circle crop and target the same image view.
        if (it != null) {
            // Glide.with(fragment) binds the request to the fragment's lifecycle, so loads are
            // paused and cleared along with it.
            RequestBuilder<Drawable> glideRequestBuilder = Glide.with(this.fragment).load(it);
            glideRequestBuilder.apply(RequestOptions.circleCropTransform());
            glideRequestBuilder.into(OwnerAccountFragment.getMerchantIconImageView(this.fragment));
        } else {
            RequestBuilder<Drawable> glideRequestBuilder = Glide.with(this.fragment).load(R.drawable.ic_merchant_profile_placeholder);
            glideRequestBuilder.apply(RequestOptions.circleCropTransform());
            glideRequestBuilder.into(OwnerAccountFragment.getMerchantIconImageView(this.fragment));
        }

    }

    MerchantIconObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
