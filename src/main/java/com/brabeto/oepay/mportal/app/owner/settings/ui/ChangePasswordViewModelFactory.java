/*
 * Dagger Factory that builds a new ChangePasswordViewModel on every get call, pulling an
 * AuthRepository from the provider each time.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.brabeto.oepay.mportal.app.callback.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that, whatever its name, builds a ChangePasswordViewModel.
 */
public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
   private final Provider<AuthRepository> provider;

   public ChangePasswordViewModelFactory(Provider<AuthRepository> provider) {
      this.provider = provider;
   }

   public static ChangePasswordViewModelFactory create(Provider<AuthRepository> provider) {
      return new ChangePasswordViewModelFactory(provider);
   }

   @Override
   public ChangePasswordViewModel get() {
      // Nothing is cached here, so whether repeated get calls share one repository depends on how
      // the provider is bound.
      return new ChangePasswordViewModel(this.provider.get());
   }
}
