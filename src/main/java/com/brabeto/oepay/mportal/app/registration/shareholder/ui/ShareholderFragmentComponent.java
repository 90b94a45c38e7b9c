package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for RegistrationShareholderFragment. Builder creates one for each fragment
 * instance.
 */
public interface ShareholderFragmentComponent extends AndroidInjector<RegistrationShareholderFragment> {

    public interface Builder extends AndroidInjector.Factory<RegistrationShareholderFragment> {
    }
}
