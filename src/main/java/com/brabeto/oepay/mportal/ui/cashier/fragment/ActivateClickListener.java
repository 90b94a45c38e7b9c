/*
 * Forwards a click to the sign-in code fragment it holds, which does both the keyboard hiding and
 * the submission. The listener keeps no state of its own.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;

/**
 * Submit action for the authentication code. The keyboard is hidden first, so it is out of the way
 * of whatever submitAuthCode shows.
 */
class ActivateClickListener implements View.OnClickListener {
    final CashierSignInAuthenticationCodeFragment fragment;

    ActivateClickListener(CashierSignInAuthenticationCodeFragment cashierSignInAuthenticationCodeFragment) {
        this.fragment = cashierSignInAuthenticationCodeFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.hideKeyboard();
        this.fragment.submitAuthCode();
    }
}
