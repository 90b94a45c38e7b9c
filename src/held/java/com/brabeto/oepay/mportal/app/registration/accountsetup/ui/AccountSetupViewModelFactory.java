/*
 * Builds a RegistrationPhoneVerificationViewModel on demand from a repository provider it holds;
 * create is a static shortcut to the constructor.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Factory class to create the view model.
 */

public final class AccountSetupViewModelFactory implements d.a.c_2<RegistrationPhoneVerificationViewModel> {

  private final g.a.a_2<RegistrationRepository> provider;

  public AccountSetupViewModelFactory(g.a.a_2<RegistrationRepository> provider) {
    this.provider = provider;
  }
    
  
  public static AccountSetupViewModelFactory create(g.a.a_2<RegistrationRepository> provider) {
    return new AccountSetupViewModelFactory(provider);
  }

  @Override
  public RegistrationPhoneVerificationViewModel get() {
    // Each call asks the provider for a repository and returns a new view model, so no instance is
    // kept or shared here.
    return new RegistrationPhoneVerificationViewModel(provider.get());
   }

}
