/*
 * Handles a registration deep link on a verified device for DeepLinkEntranceActivity: each
 * emission writes the link's channel code into the app-wide ApplicationData, then asks the
 * activity to redirect.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.deeplink.DeepLink.RegistrationDeepLink;

/**
 * Registration observer that stores the link's channel code as the auth token before redirecting.
 */
final class VerifiedDeviceObserver<T> implements Observer<RegistrationDeepLink> {

    final DeepLinkEntranceActivity activity;

    VerifiedDeviceObserver(DeepLinkEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RegistrationDeepLink registrationDeepLink) {
        ApplicationData applicationData = ApplicationData.getInstance();
        // A null link sets the token to null rather than keeping the previous value.
        applicationData.setAuthToken(registrationDeepLink != null ? registrationDeepLink.getChannelCode() : null);
        // Runs after the token is set, so whatever the redirect reads from ApplicationData already
        // holds this link's code.
        DeepLinkEntranceActivity.onRedirectRequested(this.activity);
    }
}
