/*
 * Dagger factory that builds a MerchantRepositoryImpl from four injected providers: a coroutine
 * context holder and three API managers. The constructor and the static create method only store
 * the providers; nothing is resolved until get runs.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.UpdateProfileApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantContactRepositoryFactory implements Factory<MerchantRepositoryImpl> {
  private final Provider<CoroutineContexts> appExecutorsProvider;

  private final Provider<MerchantApiManager> merchantApiManagerProvider;

  private final Provider<AuthenticateApiManager> authenticateApiManagerProvider;

  private final Provider<UpdateProfileApiManager> updateProfileApiManagerProvider;

  public MerchantContactRepositoryFactory(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<MerchantApiManager> merchantApiManagerProvider,
      Provider<AuthenticateApiManager> authenticateApiManagerProvider,
      Provider<UpdateProfileApiManager> updateProfileApiManagerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.merchantApiManagerProvider = merchantApiManagerProvider;
    this.authenticateApiManagerProvider = authenticateApiManagerProvider;
    this.updateProfileApiManagerProvider = updateProfileApiManagerProvider;
  }

  /**
   * Static entry point that wraps the given providers without resolving them.
   */
  public static MerchantContactRepositoryFactory create(
      Provider<CoroutineContexts> appExecutorsProvider,
      Provider<MerchantApiManager> merchantApiManagerProvider,
      Provider<AuthenticateApiManager> authenticateApiManagerProvider,
      Provider<UpdateProfileApiManager> updateProfileApiManagerProvider) {
    return new MerchantContactRepositoryFactory(appExecutorsProvider, merchantApiManagerProvider, authenticateApiManagerProvider, updateProfileApiManagerProvider);
  }

  /**
   * Each call asks every provider for a value and builds a new repository; this class keeps no
   * instance, so any reuse depends on the providers or an enclosing scope. The argument order must
   * match the repository constructor.
   */
  @Override
  public MerchantRepositoryImpl get() {
    return new MerchantRepositoryImpl(appExecutorsProvider.get(), merchantApiManagerProvider.get(), authenticateApiManagerProvider.get(), updateProfileApiManagerProvider.get());
  }
}
