/*
 * Routes a Boolean for the merchant profile fragment: true ends the fragment's loading state and
 * false starts loadData on it. Null is ignored, so neither happens.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

final class SelectionLoadingObserver<T> implements androidx.lifecycle.W<Boolean> {
    final MerchantProfileFragment fragment;

    SelectionLoadingObserver(MerchantProfileFragment merchantProfileFragment) {
        this.fragment = merchantProfileFragment;
    }

    @Override
    public final void a(Boolean bool) {
        if (bool != null) {
            if (bool.booleanValue()) {
                MerchantProfileFragment.setLoadingState(this.fragment, false);
            } else {
                MerchantProfileFragment.loadData(this.fragment);
            }
        }
    }
}
