/*
 * Dagger Android injector for MerchantProfileIntroViewModelFragment; its Builder is the factory
 * that creates it.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import dagger.android.AndroidInjector;

public interface MerchantProfileIntroViewModelSubcomponent extends AndroidInjector<MerchantProfileIntroViewModelFragment> {

    public interface Builder extends AndroidInjector.Factory<MerchantProfileIntroViewModelFragment> {
    }
}
