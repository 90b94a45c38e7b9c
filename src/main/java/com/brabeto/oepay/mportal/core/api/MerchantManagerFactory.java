/*
 * Dagger factory for MerchantApiManager. Unlike the other manager factories here, it also depends
 * on an AuthenticateApiManager. get() resolves all four providers and passes them with the module
 * to the static provide method, which calls the module and null-checks the result.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.network.SessionWebServiceManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MerchantManagerFactory
        implements Factory<MerchantApiManager> {
  private final ServiceModule module;
  private final Provider<AppConfiguration> apiConfigProvider;
  private final Provider<SessionWebServiceManager> sessionStoreProvider;
  private final Provider<AccountKeyValueStore> apiExecutorProvider;
  /**
   * Supplies the AuthenticateApiManager that is passed to the module as the last argument. It is
   * resolved on every get(), so the binding's scope decides whether instances are shared.
   */
  private final Provider<AuthenticateApiManager> authenticateManagerProvider;

  public MerchantManagerFactory(ServiceModule module, Provider<AppConfiguration> apiConfigProvider, Provider<SessionWebServiceManager> sessionStoreProvider, Provider<AccountKeyValueStore> apiExecutorProvider, Provider<AuthenticateApiManager> authenticateManagerProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.apiExecutorProvider = apiExecutorProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
  }

  @Override
  public MerchantApiManager get() {
    // Providers are asked left to right in field order; if any throws, the module is not reached.
    // No instance is kept between calls.
    return provideMerchantManager(module, apiConfigProvider.get(), sessionStoreProvider.get(), apiExecutorProvider.get(), authenticateManagerProvider.get());
  }

  public static MerchantManagerFactory create(ServiceModule module, Provider<AppConfiguration> apiConfigProvider, Provider<SessionWebServiceManager> sessionStoreProvider, Provider<AccountKeyValueStore> apiExecutorProvider, Provider<AuthenticateApiManager> authenticateManagerProvider) {
    return new MerchantManagerFactory(module, apiConfigProvider, sessionStoreProvider, apiExecutorProvider, authenticateManagerProvider);
  }

  public static MerchantApiManager provideMerchantManager(ServiceModule instance, AppConfiguration apiConfig, SessionWebServiceManager sessionStore, AccountKeyValueStore apiExecutor, AuthenticateApiManager authenticateManager) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMerchantManager(apiConfig, sessionStore, apiExecutor, authenticateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
