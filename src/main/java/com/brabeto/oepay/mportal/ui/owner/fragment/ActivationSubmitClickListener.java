/*
 * Handles the submit tap by hiding the keyboard, then sending the activation code when
 * registrationActivation is set, or authorizing the device otherwise.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.view.View;

class ActivationSubmitClickListener implements View.OnClickListener {
    final OwnerSignInAuthenticationCodeFragment owner;
    ActivationSubmitClickListener(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hideKeyboard();
        // The flag is read at tap time, so it takes whatever value the fragment holds then.
        if (owner.registrationActivation) {
            owner.sendActivationCode2();
        } else {
            owner.authorizeDevice2();
        }
    }
}
