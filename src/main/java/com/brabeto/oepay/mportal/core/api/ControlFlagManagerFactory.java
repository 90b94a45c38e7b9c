/*
 * Dagger factory whose get() resolves an AppConfiguration and a SessionWebServiceManager, then has
 * the module build a ControlFlagApiManager from them and null-checks the result.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.ControlFlagApiManager;
import com.brabeto.oepay.mportal.core.network.SessionWebServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControlFlagManagerFactory
        implements Factory<ControlFlagApiManager> {
  private final ServiceModule module;
  private final Provider<AppConfiguration> apiConfigProvider;
  private final Provider<SessionWebServiceManager> sessionStoreProvider;

  public ControlFlagManagerFactory(ServiceModule module, Provider<AppConfiguration> apiConfigProvider, Provider<SessionWebServiceManager> sessionStoreProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ControlFlagApiManager get() {
    // Both providers are queried, in order, on every call. Nothing is cached here, so each call
    // reaches the module anew.
    return provideControlFlagManager(module, apiConfigProvider.get(), sessionStoreProvider.get());
  }

  public static ControlFlagManagerFactory create(ServiceModule module, Provider<AppConfiguration> apiConfigProvider, Provider<SessionWebServiceManager> sessionStoreProvider) {
    return new ControlFlagManagerFactory(module, apiConfigProvider, sessionStoreProvider);
  }

  public static ControlFlagApiManager provideControlFlagManager(ServiceModule instance, AppConfiguration apiConfig, SessionWebServiceManager sessionStore) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideControlFlagManager(apiConfig, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
