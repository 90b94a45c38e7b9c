/*
 * Dagger Android injector, with its factory, that supplies dependencies to MerchantDetailFragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import dagger.android.AndroidInjector;

public interface MerchantProfileSubcomponent extends AndroidInjector<MerchantDetailFragment> {

    public interface Builder extends AndroidInjector.Factory<MerchantDetailFragment> {
    }
}
