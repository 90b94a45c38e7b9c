/*
 * Dagger AndroidInjector subcomponent that injects RegistrationActivationCodeFragment, with a
 * nested Factory-based Builder for creating it.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import dagger.android.AndroidInjector;

public interface RegistrationPasswordFragmentSubcomponent extends AndroidInjector<RegistrationActivationCodeFragment> {
    interface Builder extends AndroidInjector.Factory<RegistrationActivationCodeFragment> {
    }
}
