/*
 * Dagger Android injector for RegistrationMerchantProfileFragment; its Builder is the factory that
 * creates that injector.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import dagger.android.AndroidInjector;

public interface MerchantProfileSummarySubcomponent extends AndroidInjector<RegistrationMerchantProfileFragment> {

    public interface Builder extends AndroidInjector.Factory<RegistrationMerchantProfileFragment> {
    }
}
