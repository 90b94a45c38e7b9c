/*
 * Dagger factory that builds RegistrationAccountSetupActivityViewModelV2 from three providers: the
 * application, the registration repository and a CompositeLogger. Each get call resolves all three
 * providers at that moment and constructs a new view model, so nothing is cached between calls.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class RegistrationAccountSetupActivityViewModelV2Factory implements dagger.internal.Factory<RegistrationAccountSetupActivityViewModelV2> {

  private final javax.inject.Provider<AndroidApplication> appProvider;

  private final javax.inject.Provider<RegistrationRepository> repositoryProvider;

  /**
   * Despite its name, this provider supplies the CompositeLogger that the view model receives as
   * its third argument.
   */
  private final javax.inject.Provider<CompositeLogger> dependencyProvider;

  public RegistrationAccountSetupActivityViewModelV2Factory(javax.inject.Provider<AndroidApplication> appProvider,
      javax.inject.Provider<RegistrationRepository> repositoryProvider,
      javax.inject.Provider<CompositeLogger> dependencyProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static RegistrationAccountSetupActivityViewModelV2Factory create(
      javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<RegistrationRepository> repositoryProvider,
      javax.inject.Provider<CompositeLogger> dependencyProvider) {
    // Static shortcut to the constructor; the providers are only stored here, not resolved.
    return new RegistrationAccountSetupActivityViewModelV2Factory(appProvider, repositoryProvider, dependencyProvider);
  }

  @Override
  public RegistrationAccountSetupActivityViewModelV2 get() {
    // The argument order is application, repository, logger, and it must match the view model's
    // constructor.
    return new RegistrationAccountSetupActivityViewModelV2(appProvider.get(),repositoryProvider.get(),dependencyProvider.get());
  }
}
