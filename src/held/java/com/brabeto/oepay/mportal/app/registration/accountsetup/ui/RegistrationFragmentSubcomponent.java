/*
 * Declares the injector for RegistrationFragment; its nested Builder is the factory that creates
 * it.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import dagger.android.AndroidInjector;

public 
interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {

  public interface Builder extends AndroidInjector.Factory<RegistrationFragment> {
  }
}
