/*
 * Click listener that opens the fragment's photo dialog through its static trigger.
 * SecondaryActionClickListener calls the same method, so either view opens the same dialog.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

final class PrimaryActionClickListener implements View.OnClickListener {
    final RegistrationMerchantProfileFragment fragment;

    PrimaryActionClickListener(RegistrationMerchantProfileFragment registrationMerchantProfileFragment) {
        this.fragment = registrationMerchantProfileFragment;
    }

    @Override
    public final void onClick(View it) {
        RegistrationMerchantProfileFragment.triggerPhotoDialog(this.fragment);
    }
}
