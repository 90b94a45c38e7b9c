/*
 * Lifecycle observer that ignores the emitted CreatePaymentDeepLink, even a null one, and on every
 * change calls the activity's static onRedirectRequested with the activity it was built with.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.deeplink.DeepLink.CreatePaymentDeepLink;

final class LoginStateObserver<T> implements Observer<CreatePaymentDeepLink> {

    final DeepLinkEntranceActivity activity;

    LoginStateObserver(DeepLinkEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CreatePaymentDeepLink createPaymentDeepLink) {
        DeepLinkEntranceActivity.onRedirectRequested(this.activity);
    }
}
