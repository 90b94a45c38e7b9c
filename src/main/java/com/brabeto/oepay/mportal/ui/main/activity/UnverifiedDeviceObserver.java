/*
 * Lets DeepLinkEntranceActivity react to a registration deep link on an unverified device by going
 * straight to its redirect, with no token or other state written first.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.deeplink.DeepLink.RegistrationDeepLink;

/**
 * Registration observer that ignores the value, including null, and only requests the redirect.
 */
final class UnverifiedDeviceObserver<T> implements Observer<RegistrationDeepLink> {

    final DeepLinkEntranceActivity activity;

    UnverifiedDeviceObserver(DeepLinkEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RegistrationDeepLink registrationDeepLink) {
        DeepLinkEntranceActivity.onRedirectRequested(this.activity);
    }
}
