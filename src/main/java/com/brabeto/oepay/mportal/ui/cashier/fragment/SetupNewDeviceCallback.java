/*
 * Success CodeBlock for CashierSignInAuthenticationCodeFragment. Given the setup result, it
 * dismisses the progress dialog and copies the device token, token id, merchant id and merchant
 * name into a new Bundle under fixed keys. It then calls onAuthenticated on the fragment's
 * listener when one is set.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.os.Bundle;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.SetupNewDeviceResultPojo;

/**
 * Setup new device callback
 *
 */
class SetupNewDeviceCallback extends CodeBlock<SetupNewDeviceResultPojo> {
    final CashierSignInAuthenticationCodeFragment fragment;

    SetupNewDeviceCallback(CashierSignInAuthenticationCodeFragment cashierSignInAuthenticationCodeFragment) {
        super();
        this.fragment = cashierSignInAuthenticationCodeFragment;
    }

    @Override
    public void run(SetupNewDeviceResultPojo setupNewDeviceResultPojo) {
        // The progress dialog is dismissed first, so it is closed even when no listener is set.
        this.fragment.dismissProgressDialog();
        Bundle bundle = new Bundle();
        // A null result would throw here, at the first getter.
        bundle.putString("DEVICE_TOKEN", setupNewDeviceResultPojo.getDeviceToken());
        bundle.putLong("DEVICE_TOKEN_ID", setupNewDeviceResultPojo.getDeviceTokenId());
        bundle.putLong("MERCHANT_ID", setupNewDeviceResultPojo.getMerchantId());
        bundle.putString("MERCHANT_NAME", setupNewDeviceResultPojo.getMerchantName());
        // With a null listener nothing is notified, but the steps above still run.
        if (this.fragment.listener != null) {
            this.fragment.listener.onAuthenticated();
        }
    }
}
