/*
 * Both interfaces are empty and take all their methods from AndroidInjector and its Factory, which
 * Dagger implements to inject a MerchantLogoCropFragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for MerchantLogoCropFragment; Builder is its factory.
 */
public interface MerchantLogoCropFragmentSubcomponent extends AndroidInjector<MerchantLogoCropFragment> {

    public interface Builder extends AndroidInjector.Factory<MerchantLogoCropFragment> {
    }
}
