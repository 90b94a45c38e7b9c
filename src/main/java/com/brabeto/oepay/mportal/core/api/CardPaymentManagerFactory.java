/*
 * Builds a CardPaymentApiManager for Dagger. The constructor or create stores the module and three
 * providers. get() takes one value from each provider and passes them to the static provide
 * method, which calls the module and rejects a null result.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.oepay.mportal.core.network.SessionWebServiceManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CardPaymentApiManager. It needs a AppConfiguration, a
 * SessionWebServiceManager and an AccountKeyValueStore, handed to the module in that order.
 */
public final class CardPaymentManagerFactory
        implements Factory<CardPaymentApiManager> {
  /**
   * The module's provideCardPaymentManager does the real construction; this class keeps no built
   * instance.
   */
  private final ServiceModule module;
  private final Provider<AppConfiguration> apiConfigProvider;
  private final Provider<SessionWebServiceManager> sessionStoreProvider;
  private final Provider<AccountKeyValueStore> apiExecutorProvider;

  public CardPaymentManagerFactory(ServiceModule module, Provider<AppConfiguration> apiConfigProvider, Provider<SessionWebServiceManager> sessionStoreProvider, Provider<AccountKeyValueStore> apiExecutorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.apiExecutorProvider = apiExecutorProvider;
  }

  @Override
  public CardPaymentApiManager get() {
    // Java evaluates arguments left to right, so the providers are asked in field order before the
    // module runs. If one throws, the module is never called, and each get() reaches the module
    // again.
    return provideCardPaymentManager(module, apiConfigProvider.get(), sessionStoreProvider.get(), apiExecutorProvider.get());
  }

  public static CardPaymentManagerFactory create(ServiceModule module, Provider<AppConfiguration> apiConfigProvider, Provider<SessionWebServiceManager> sessionStoreProvider, Provider<AccountKeyValueStore> apiExecutorProvider) {
    return new CardPaymentManagerFactory(module, apiConfigProvider, sessionStoreProvider, apiExecutorProvider);
  }

  public static CardPaymentApiManager provideCardPaymentManager(ServiceModule instance, AppConfiguration apiConfig, SessionWebServiceManager sessionStore, AccountKeyValueStore apiExecutor) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never get null.
    return Preconditions.checkNotNull(instance.provideCardPaymentManager(apiConfig, sessionStore, apiExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
