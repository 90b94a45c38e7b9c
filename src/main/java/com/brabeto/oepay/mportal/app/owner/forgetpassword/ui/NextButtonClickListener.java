/*
 * Uses the same forward path as NextActionClickListener, but for VerifyEmailFragment. A tap calls
 * hasSearchView on the host when the host is a ForgetPasswordActivity and does nothing otherwise.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

final class NextButtonClickListener implements View.OnClickListener {
    final VerifyEmailFragment fragment;

    public final void onClick(View it) {
        // Throws if the tap arrives after the fragment has been detached.
        FragmentActivity activity = this.fragment.requireActivity();
        ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity)(activity instanceof ForgetPasswordActivity ? activity : null);
        if (null != forgetPasswordActivity) {
            forgetPasswordActivity.hasSearchView();
        }

    }

    NextButtonClickListener(VerifyEmailFragment fragment) {
        this.fragment = fragment;
    }
}
