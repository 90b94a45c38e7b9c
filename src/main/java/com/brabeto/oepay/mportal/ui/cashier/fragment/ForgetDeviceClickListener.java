/*
 * Click listener that asks the cashier to confirm forgetting the device; only the dialog's
 * positive button, through ForgetDeviceConfirmHandler, deauthorizes the sign-in fragment.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;

import com.brabeto.oepay.mportal.R;

class ForgetDeviceClickListener implements View.OnClickListener {

    @Override
    public void onClick(View it) {
        // The handler receives this listener rather than the fragment, and reaches the fragment
        // through the package-visible field below.
        this.fragment.deviceCallback.createBasicDialog(null, null, null, Integer.valueOf(
            R.string.cashier_sign_in_normal_forget_device_confirm_dialog_content), null, Integer
            .valueOf(R.string.cashier_sign_in_normal_forget_device_confirm_dialog_positive_button),
            new ForgetDeviceConfirmHandler(this), null,
            Integer.valueOf(R.string.cashier_sign_in_normal_forget_device_confirm_dialog_negative_button),
            null, null, null, null, false, false, true, null, null, true);
    }


    ForgetDeviceClickListener(CashierSignInFragment fragment) {
        this.fragment = fragment;
    }

    final CashierSignInFragment fragment;
}
