/*
 * Dagger factory that, despite its name, builds AccountSetupViewModel from the application and the
 * registration repository. Each get call resolves both providers and returns a new view model.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class RegistrationEmailPhoneFragmentFactory implements dagger.internal.Factory<AccountSetupViewModel> {

  private final javax.inject.Provider<AndroidApplication> appProvider;

  private final javax.inject.Provider<RegistrationRepository> repositoryProvider;

  public RegistrationEmailPhoneFragmentFactory(javax.inject.Provider<AndroidApplication> appProvider,
      javax.inject.Provider<RegistrationRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RegistrationEmailPhoneFragmentFactory create(javax.inject.Provider<AndroidApplication> appProvider,
      javax.inject.Provider<RegistrationRepository> repositoryProvider) {
    // Static shortcut to the constructor; the providers are only stored here, not resolved.
    return new RegistrationEmailPhoneFragmentFactory(appProvider, repositoryProvider);
  }

  @Override
  public AccountSetupViewModel get() {
    // The application comes first and the repository second, matching the view model's
    // constructor.
    return new AccountSetupViewModel(appProvider.get(),repositoryProvider.get());
  }
}
