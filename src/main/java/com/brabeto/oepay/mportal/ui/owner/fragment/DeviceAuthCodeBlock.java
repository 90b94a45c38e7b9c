/*
 * Success callback for a device authorization code request: it closes the progress dialog, shows
 * the returned code prefix, and stores the server's wait time on the fragment.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.ResponseDeviceAuthorizationCodePojo;

class DeviceAuthCodeBlock extends CodeBlock<ResponseDeviceAuthorizationCodePojo> {

    final OwnerSignInAuthenticationCodeFragment owner;

    DeviceAuthCodeBlock(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run(ResponseDeviceAuthorizationCodePojo result) {
        owner.dismissProgressDialog();
        owner.authCodePrefixView.setText(result.getDeviceAuthCodePrefix());
        // ResendCodeClickListener later passes this value to startResendCountdown.
        owner.waitSeconds = result.getNextRequestWaitSec();
    }
}
