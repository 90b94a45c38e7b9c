/*
 * Dagger Android injector for MerchantProfileFragment; its Builder is the factory that creates
 * that injector.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import dagger.android.AndroidInjector;

public interface MerchantProfileSubcomponent2 extends AndroidInjector<MerchantProfileFragment> {

    public interface Builder extends AndroidInjector.Factory<MerchantProfileFragment> {
    }
}
