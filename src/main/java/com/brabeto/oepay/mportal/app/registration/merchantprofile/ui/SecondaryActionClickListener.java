/*
 * Click listener that opens the fragment's photo dialog through its static trigger.
 * PrimaryActionClickListener calls the same method, so either view opens the same dialog.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

final class SecondaryActionClickListener implements View.OnClickListener {
    final RegistrationMerchantProfileFragment fragment;

    SecondaryActionClickListener(RegistrationMerchantProfileFragment registrationMerchantProfileFragment) {
        this.fragment = registrationMerchantProfileFragment;
    }

    @Override
    public final void onClick(View it) {
        RegistrationMerchantProfileFragment.triggerPhotoDialog(this.fragment);
    }
}
