/*
 * Declares the injector for RegistrationAccountSetupIntroductionFragment; its nested Builder is
 * the factory that creates that injector.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import dagger.android.AndroidInjector;

public 
interface RegistrationAccountSetupIntroductionFragmentSubcomponent extends AndroidInjector<RegistrationAccountSetupIntroductionFragment> {

  public interface Builder extends AndroidInjector.Factory<RegistrationAccountSetupIntroductionFragment> {
  }
}
