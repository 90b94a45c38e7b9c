/*
 * Supplies AuthenticateApiManager instances to dependency injection: get() pulls the
 * configuration, session web service manager, account store, event manager and keep-alive manager
 * from their providers and hands them to ServiceModule, which builds and wires a new manager on
 * each call. The static provide method serves callers that already hold the dependencies, and
 * create mirrors the constructor.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.impl.SessionKeepAliveManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.event.ApplicationEventManagerImpl;
import com.brabeto.oepay.mportal.core.network.SessionWebServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticateApiManagerFactory implements Factory<AuthenticateApiManager> {
  /**
   * Module whose provideAuthenticateApiManager does the actual construction.
   */
  private final ServiceModule module;

  private final Provider<AppConfiguration> configProvider;

  private final Provider<SessionWebServiceManager> wsManagerProvider;

  private final Provider<AccountKeyValueStore> accountManagerProvider;

  private final Provider<ApplicationEventManagerImpl> eventManagerProvider;

  private final Provider<SessionKeepAliveManager> sessionKeepAliveProvider;

  public AuthenticateApiManagerFactory(ServiceModule module,
      Provider<AppConfiguration> configProvider,
      Provider<SessionWebServiceManager> wsManagerProvider,
      Provider<AccountKeyValueStore> accountManagerProvider,
      Provider<ApplicationEventManagerImpl> eventManagerProvider,
      Provider<SessionKeepAliveManager> sessionKeepAliveProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.wsManagerProvider = wsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sessionKeepAliveProvider = sessionKeepAliveProvider;
  }

  /**
   * Equivalent to the constructor; no provider is queried until get() is called.
   */
  public static AuthenticateApiManagerFactory create(ServiceModule module,
      Provider<AppConfiguration> configProvider,
      Provider<SessionWebServiceManager> wsManagerProvider,
      Provider<AccountKeyValueStore> accountManagerProvider,
      Provider<ApplicationEventManagerImpl> eventManagerProvider,
      Provider<SessionKeepAliveManager> sessionKeepAliveProvider) {
    return new AuthenticateApiManagerFactory(module, configProvider, wsManagerProvider, accountManagerProvider, eventManagerProvider, sessionKeepAliveProvider);
  }

  public static AuthenticateApiManager provideAuthenticateApiManager(ServiceModule module,
      AppConfiguration config, SessionWebServiceManager wsManager,
      AccountKeyValueStore accountManager, ApplicationEventManagerImpl eventManager,
      SessionKeepAliveManager sessionKeepAliveManager) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(module.provideAuthenticateApiManager(config, wsManager, accountManager, eventManager, sessionKeepAliveManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticateApiManager get() {
    // Providers are queried left to right in argument order, once per get(); if one throws, the
    // ones after it are not queried.
    return provideAuthenticateApiManager(module, configProvider.get(), wsManagerProvider.get(), accountManagerProvider.get(), eventManagerProvider.get(), sessionKeepAliveProvider.get());
  }
}
