/*
 * Handles an ineligible add-device deep link by skipping any target screen and asking
 * DeepLinkEntranceActivity to redirect by login state at once.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.deeplink.DeepLink;

final class RedirectObserver<T> implements Observer<DeepLink.AddDeviceDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.AddDeviceDeepLink addDeviceDeepLink) {
        // The event value, including null, is ignored; any emission triggers the redirect.
        DeepLinkEntranceActivity.onRedirectRequested(activity);
    }

    RedirectObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }

}
