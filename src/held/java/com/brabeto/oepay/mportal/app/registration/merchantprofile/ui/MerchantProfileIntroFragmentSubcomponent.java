/*
 * Dagger Android injector for MerchantProfileIntroFragment; its Builder is the factory that
 * creates that injector.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import dagger.android.AndroidInjector;

public interface MerchantProfileIntroFragmentSubcomponent extends AndroidInjector<MerchantProfileIntroFragment> {

    public interface Builder extends AndroidInjector.Factory<MerchantProfileIntroFragment> {
    }
}
