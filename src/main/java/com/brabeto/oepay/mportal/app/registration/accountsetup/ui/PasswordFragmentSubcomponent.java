/*
 * The injected type is RegistrationPasswordFragment2, and neither the subcomponent nor Builder
 * adds anything beyond the inherited inject and create.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for the account set-up's password page. Builder serves as its factory.
 */
public interface PasswordFragmentSubcomponent extends AndroidInjector<RegistrationPasswordFragment2> {
   interface Builder extends AndroidInjector.Factory<RegistrationPasswordFragment2> {
   }
}
