package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for RegistrationShareholderFragmentV2. Builder creates one for each fragment
 * instance.
 */
public interface ShareholderFragmentComponent extends AndroidInjector<RegistrationShareholderFragmentV2> {

    public interface Builder extends AndroidInjector.Factory<RegistrationShareholderFragmentV2> {
    }
}
