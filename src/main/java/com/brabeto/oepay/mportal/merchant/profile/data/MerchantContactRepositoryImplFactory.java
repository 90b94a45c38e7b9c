/*
 * Dagger factory for MerchantContactRepositoryImpl: it stores providers for the coroutine
 * contexts, the preference store and the account store, and resolves all three only when get is
 * called.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantContactRepositoryImplFactory implements Factory<MerchantContactRepositoryImpl> {
  private final Provider<CoroutineContexts> appExecutorsProvider;

  private final Provider<AppPreferences2> spManagerProvider;

  private final Provider<AccountKeyValueStore> accountManagerProvider;

  public MerchantContactRepositoryImplFactory(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<AppPreferences2> spManagerProvider,
      Provider<AccountKeyValueStore> accountManagerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.spManagerProvider = spManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static MerchantContactRepositoryImplFactory create(
      Provider<CoroutineContexts> appExecutorsProvider, Provider<AppPreferences2> spManagerProvider,
      Provider<AccountKeyValueStore> accountManagerProvider) {
    return new MerchantContactRepositoryImplFactory(appExecutorsProvider, spManagerProvider, accountManagerProvider);
  }

  /**
   * Builds a fresh repository on each call in the constructor's argument order; this class caches
   * nothing, so sharing one instance is left to the providers or a surrounding scope.
   */
  @Override
  public MerchantContactRepositoryImpl get() {
    return new MerchantContactRepositoryImpl(appExecutorsProvider.get(), spManagerProvider.get(), accountManagerProvider.get());
  }
}
