/*
 * Handles an eligible add-device deep link by starting MainRedirectionActivity with the link's
 * token as the cashier activation token, then finishing the entrance activity.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.deeplink.DeepLink;

final class MainRedirectionObserver<T> implements Observer<DeepLink.AddDeviceDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.AddDeviceDeepLink addDeviceDeepLink) {

        // A null event gives a null token, and Launcher then adds no extra, so
        // MainRedirectionActivity routes purely from the session.
        Intent intent = MainRedirectionActivity.launcher.createIntent(
                activity,
                addDeviceDeepLink != null ? addDeviceDeepLink.getToken() : null
        );

        activity.startActivity(intent);
        // Finishing after the start keeps the entrance screen out of the back stack.
        activity.finish();

    }

    MainRedirectionObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }


}
