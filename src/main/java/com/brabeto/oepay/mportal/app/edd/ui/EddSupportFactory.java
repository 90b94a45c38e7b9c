package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.app.edd.data.EddRepository;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EddActivityViewModel. Each get() asks both providers again, so whether the
 * repositories are shared depends on their bindings, not on this class.
 */
public final class EddSupportFactory implements Factory<EddActivityViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;
  private final Provider<EddRepository> eddRepositoryProvider;

  public EddSupportFactory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EddRepository> eddRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eddRepositoryProvider = eddRepositoryProvider;
  }

  @Override
  public EddActivityViewModel get() {
    // The argument order must match the EddActivityViewModel constructor: RegistrationRepository first,
    // then EddRepository.
    return new EddActivityViewModel(registrationRepositoryProvider.get(), eddRepositoryProvider.get());
  }

  public static EddSupportFactory create(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EddRepository> eddRepositoryProvider) {
    return new EddSupportFactory(registrationRepositoryProvider, eddRepositoryProvider);
  }
}
