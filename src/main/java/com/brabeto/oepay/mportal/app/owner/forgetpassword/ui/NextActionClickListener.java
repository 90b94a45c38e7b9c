/*
 * Handles the forward tap on ForgetPasswordMobileFragment by asking the host
 * ForgetPasswordActivity to run hasSearchView. If the host is some other activity, the tap is
 * silently ignored.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

final class NextActionClickListener implements View.OnClickListener {
    final ForgetPasswordMobileFragment fragment;

    public final void onClick(View it) {
        // requireActivity throws if the fragment is no longer attached.
        FragmentActivity activity = fragment.requireActivity();
        ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity)(activity instanceof ForgetPasswordActivity ? activity : null);
        if (null != forgetPasswordActivity) {
            forgetPasswordActivity.hasSearchView();
        }

    }

    NextActionClickListener(ForgetPasswordMobileFragment fragment) {
        this.fragment = fragment;
    }
}
