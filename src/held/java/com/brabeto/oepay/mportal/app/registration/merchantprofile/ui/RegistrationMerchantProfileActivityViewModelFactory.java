/*
 * Dagger factory that creates a RegistrationMerchantProfileActivityViewModel on demand from a
 * Provider of RegistrationRepository.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationMerchantProfileActivityViewModelFactory implements Factory<RegistrationMerchantProfileActivityViewModel> {
   private final Provider<RegistrationRepository> repositoryProvider;

   public RegistrationMerchantProfileActivityViewModelFactory(Provider<RegistrationRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Static shortcut for the constructor. It stores the provider without calling it, so no
    * repository is fetched until get().
    */
   public static RegistrationMerchantProfileActivityViewModelFactory create(Provider<RegistrationRepository> repositoryProvider) {
      return new RegistrationMerchantProfileActivityViewModelFactory(repositoryProvider);
   }

   /**
    * Each call returns a new view model and asks the provider again, so the provider's binding
    * decides whether instances share a repository.
    */
   @Override
   public RegistrationMerchantProfileActivityViewModel get() {
      return new RegistrationMerchantProfileActivityViewModel(this.repositoryProvider.get());
   }
}
