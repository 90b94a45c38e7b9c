package com.brabeto.oepay.mportal.app.edd.ui;

import com.brabeto.oepay.mportal.app.edd.data.EddRepository;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EddViewModel2. Each get() asks both providers again, so whether the
 * repositories are shared depends on their bindings, not on this class.
 */
public final class EddSupportFactory implements Factory<EddViewModel2> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;
  private final Provider<EddRepository> eddRepositoryProvider;

  public EddSupportFactory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EddRepository> eddRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eddRepositoryProvider = eddRepositoryProvider;
  }

  @Override
  public EddViewModel2 get() {
    // The argument order must match the EddViewModel2 constructor: RegistrationRepository first,
    // then EddRepository.
    return new EddViewModel2(registrationRepositoryProvider.get(), eddRepositoryProvider.get());
  }

  public static EddSupportFactory create(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EddRepository> eddRepositoryProvider) {
    return new EddSupportFactory(registrationRepositoryProvider, eddRepositoryProvider);
  }
}
