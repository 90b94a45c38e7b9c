/*
 * Handles the cashier sign-in button: when both username and password are filled, it shows a
 * progress dialog and sends the credentials with device details to the authenticate API, routing
 * the outcome to SignInSuccessBlock or SignInErrorBlock; otherwise it shows an error notice.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.text.TextUtils;
import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.config.AppConfiguration;

class SignInClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        String userName = this.fragment.usernameLayout.getText();
        String password = this.fragment.passwordLayout.getText();
        // TextUtils.isEmpty treats null and an empty string alike, so a missing field of either
        // kind leads to the notice branch.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            // The stored FCM token is what gets sent in the imei position of the login call.
            String imei = this.fragment.spManager
                .getFcmToken();
            AppConfiguration appConfiguration = new AppConfiguration();
            this.fragment.showProgressDialog(false);

            ServiceLocator.getInstance().getAuthenticateApiManager()
                .webAuthenticateCashierLogin(userName, password,
                    appConfiguration.getClientDeviceType().name(), imei,
                    appConfiguration.getDeviceDescription(), appConfiguration.getHardwareId(),
                    appConfiguration.getAppVersion(), appConfiguration.getOsVersion(),
                    new SignInSuccessBlock(this),
                    new SignInErrorBlock(this));
        } else {
            this.fragment.deviceCallback
                .createNotifyDialog(null, Integer.valueOf(R.string.general_error), "Please input",
                    null, null, true);
        }
    }


    SignInClickListener(CashierSignInFragment fragment) {
        this.fragment = fragment;
    }

    final CashierSignInFragment fragment;
}
