package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Despite the name, this supplies AccountSetupViewModel. Each get() creates a new one from the
 * application and repository providers.
 */
public final class RegistrationEmailPhoneFragmentFactory implements d.a.c_2<AccountSetupViewModel> {

  private final g.a.a_2<AndroidApplication> appProvider;

  private final g.a.a_2<RegistrationRepository> repositoryProvider;

  public RegistrationEmailPhoneFragmentFactory(g.a.a_2<AndroidApplication> appProvider,
      g.a.a_2<RegistrationRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RegistrationEmailPhoneFragmentFactory create(g.a.a_2<AndroidApplication> appProvider,
      g.a.a_2<RegistrationRepository> repositoryProvider) {
    return new RegistrationEmailPhoneFragmentFactory(appProvider, repositoryProvider);
  }

  @Override
  public AccountSetupViewModel get() {
    return new AccountSetupViewModel(appProvider.get(),repositoryProvider.get());
  }
}
