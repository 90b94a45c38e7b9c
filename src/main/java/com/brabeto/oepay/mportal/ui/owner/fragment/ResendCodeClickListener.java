/*
 * On a resend tap, hides the keyboard, requests a new code, then starts the resend countdown using
 * the fragment's waitSeconds as it stands at that moment.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.view.View;

class ResendCodeClickListener implements View.OnClickListener {
    final OwnerSignInAuthenticationCodeFragment owner;
    ResendCodeClickListener(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hideKeyboard();
        owner.requestAuthCode2();
        owner.startResendCountdown(owner.waitSeconds);
    }
}
