/*
 * Success callback for submitting the activation code. It closes the progress dialog and logs a
 * debug line. It then puts the returned device token, token id, merchant id and merchant name into
 * a Bundle, and calls onAuthCodeRequested on the fragment's listener.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.os.Bundle;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.locale.Logger2;

class SubmitAuthCodeBlock extends CodeBlock<AppResultPojo> {

    final OwnerSignInAuthenticationCodeFragment owner;

    SubmitAuthCodeBlock(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run(AppResultPojo result) {
        owner.dismissProgressDialog();
        Logger2.logDebug("submitOwnerActivationCode success");
        Bundle parcel = new Bundle();
        parcel.putString("DEVICE_TOKEN", result.getDeviceToken());
        parcel.putLong("DEVICE_TOKEN_ID", result.getDeviceTokenId());
        parcel.putLong("MERCHANT_ID", result.getMerchantId());
        parcel.putString("MERCHANT_NAME", result.getMerchantName());

        // A null listener is skipped silently, so nothing further happens after the log.
        if (owner.listener != null) {
            owner.listener.onAuthCodeRequested();
        }
    }
}
