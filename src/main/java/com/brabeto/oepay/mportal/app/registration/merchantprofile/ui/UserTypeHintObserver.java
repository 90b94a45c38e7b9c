/*
 * Keeps the upload-photo hint in the profile picture text view in step with the merchant category.
 * On each change it picks the taxi text for taxi drivers and the merchant text for every other
 * category.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

final class UserTypeHintObserver<T> implements Observer<MerchantCategory> {
    final RegistrationMerchantProfileFragment fragment;

    UserTypeHintObserver(RegistrationMerchantProfileFragment registrationMerchantProfileFragment) {
        this.fragment = registrationMerchantProfileFragment;
    }

    @Override
    public final void onChanged(MerchantCategory it) {
        String hint;
        // A null category returns at once, so the text shown before stays in place.
        if (it != null) {
            TextView profilePictureTextView = RegistrationMerchantProfileFragment.getProfilePictureTextView(this.fragment);
            // Example: SME gets the merchant hint, and TAXI_DRIVER gets the taxi hint.
            if (!(it == MerchantCategory.TAXI_DRIVER)) {
                hint = this.fragment.getString(R.string.registration_merchant_profile_message_upload_photo_merchant);
            } else {
                hint = this.fragment.getString(R.string.registration_merchant_profile_message_upload_photo_taxi);
            }
            profilePictureTextView.setText(hint);
        }
    }
}
