/*
 * Keeps the profile fragment's picture view in step with the logo bytes: each change loads the
 * bytes with Glide, or the placeholder drawable when there are none.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.brabeto.oepay.mportal.R;

final class LogoObserver<T> implements Observer<byte[]> {
    final RegistrationMerchantProfileFragment viewModel;

    LogoObserver(RegistrationMerchantProfileFragment registrationMerchantProfileFragment) {
        this.viewModel = registrationMerchantProfileFragment;
    }

    @Override
    public final void onChanged(byte[] byteArray) {
        // Show the uploaded logo, or the placeholder when there is none
        if (!(byteArray == null ? true : byteArray.length == 0)) {
            // Glide.with(fragment) ties the request to that fragment's lifecycle; the return keeps
            // the placeholder load from replacing the logo.
            Glide.with(this.viewModel).load(byteArray).into(RegistrationMerchantProfileFragment.getProfilePictureImageView(this.viewModel));
            return;
        }
        Glide.with(this.viewModel).load(Integer.valueOf(R.drawable.ic_merchant_profile_placeholder)).into(RegistrationMerchantProfileFragment.getProfilePictureImageView(this.viewModel));
    }
}
