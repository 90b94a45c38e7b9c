/*
 * Click listener bound to a RegistrationEmailPhoneFragment: each tap sets the loading LiveData of
 * that fragment's view model to true, reached through the static getViewModel accessor, and
 * nothing here sets it back.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.view.View;

/**
 * The internal channel code's text on the e-mail and mobile page: a tap shows the code's field in
 * its place.
 */
final class ButtonClickListener implements View.OnClickListener {
    final RegistrationEmailPhoneFragment fragment;

    ButtonClickListener(RegistrationEmailPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RegistrationEmailPhoneFragment.getViewModel(fragment).getLoadingLiveData().setValue(Boolean.TRUE);
    }
}
