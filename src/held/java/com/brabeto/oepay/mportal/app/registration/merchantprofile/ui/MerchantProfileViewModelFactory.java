/*
 * Dagger factory for MerchantProfilePageViewModel. create wraps a repository provider, and each
 * get call asks that provider for a repository and builds a view model from it.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantProfileViewModelFactory implements Factory<MerchantProfilePageViewModel> {
  private final Provider<RegistrationRepository> provider;

  public MerchantProfileViewModelFactory(Provider<RegistrationRepository> provider) {
    this.provider = provider;
  }

  @Override
  public MerchantProfilePageViewModel get() {
    // Nothing is cached here, so two get calls return two distinct view models.
    return new MerchantProfilePageViewModel(provider.get());
  }

  public static MerchantProfileViewModelFactory create(
      Provider<RegistrationRepository> provider) {
    return new MerchantProfileViewModelFactory(provider);
  }
}
