/*
 * Dagger factory that creates OwnerLoginViewModel instances from an injected AuthRepository
 * provider.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import com.brabeto.oepay.mportal.app.callback.AuthRepository;

public final class OwnerLoginViewModelFactory implements dagger.internal.Factory<OwnerLoginViewModel> {
   private final javax.inject.Provider<AuthRepository> loginRepositoryProvider;

   public OwnerLoginViewModelFactory(javax.inject.Provider<AuthRepository> loginRepositoryProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
   }

   public static OwnerLoginViewModelFactory create(javax.inject.Provider<AuthRepository> loginRepositoryProvider) {
      return new OwnerLoginViewModelFactory(loginRepositoryProvider);
   }

   @Override
   public OwnerLoginViewModel get() {
      // Each get builds a new view model and asks the provider for the repository again, so
      // whether the repository is shared depends on the provider's binding.
      return new OwnerLoginViewModel(this.loginRepositoryProvider.get());
   }
}
