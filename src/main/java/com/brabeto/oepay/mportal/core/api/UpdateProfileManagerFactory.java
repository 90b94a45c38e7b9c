/*
 * Builds an UpdateProfileApiManager for Dagger. get() takes one value from each of the three
 * providers and hands them with the module to the static provide method, which calls the module
 * and rejects a null result.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.UpdateProfileApiManager;
import com.brabeto.oepay.mportal.core.network.SessionWebServiceManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateProfileApiManager. It takes a AppConfiguration, a
 * SessionWebServiceManager and an AccountKeyValueStore, in that order.
 */
public final class UpdateProfileManagerFactory
        implements Factory<UpdateProfileApiManager> {
  /**
   * The module's provideUpdateProfileManager does the real construction; this class keeps no built
   * instance.
   */
  private final ServiceModule module;
  private final Provider<AppConfiguration> apiConfigProvider;
  private final Provider<SessionWebServiceManager> sessionStoreProvider;
  private final Provider<AccountKeyValueStore> apiExecutorProvider;

  public UpdateProfileManagerFactory(ServiceModule module, Provider<AppConfiguration> apiConfigProvider, Provider<SessionWebServiceManager> sessionStoreProvider, Provider<AccountKeyValueStore> apiExecutorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.apiExecutorProvider = apiExecutorProvider;
  }

  @Override
  public UpdateProfileApiManager get() {
    // Java evaluates arguments left to right, so providers are asked in field order before the
    // module runs. If one throws, the module is skipped, and each get() calls the module again.
    return provideUpdateProfileManager(module, apiConfigProvider.get(), sessionStoreProvider.get(), apiExecutorProvider.get());
  }

  public static UpdateProfileManagerFactory create(ServiceModule module, Provider<AppConfiguration> apiConfigProvider, Provider<SessionWebServiceManager> sessionStoreProvider, Provider<AccountKeyValueStore> apiExecutorProvider) {
    return new UpdateProfileManagerFactory(module, apiConfigProvider, sessionStoreProvider, apiExecutorProvider);
  }

  public static UpdateProfileApiManager provideUpdateProfileManager(ServiceModule instance, AppConfiguration apiConfig, SessionWebServiceManager sessionStore, AccountKeyValueStore apiExecutor) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never get null.
    return Preconditions.checkNotNull(instance.provideUpdateProfileManager(apiConfig, sessionStore, apiExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
