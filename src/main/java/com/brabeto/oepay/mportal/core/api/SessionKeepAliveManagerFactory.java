/*
 * Dagger factory for SessionKeepAliveManager. Unlike the other factories here it needs no
 * AppConfiguration, only an AccountKeyValueStore and an ApplicationEventManagerImpl, which get()
 * resolves before the module builds the manager and the result is null-checked.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.impl.SessionKeepAliveManager;
import com.brabeto.oepay.mportal.core.event.ApplicationEventManagerImpl;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionKeepAliveManagerFactory
        implements Factory<SessionKeepAliveManager> {
  private final ServiceModule module;
  private final Provider<AccountKeyValueStore> apiExecutorProvider;
  /**
   * Holds the ApplicationEventManagerImpl provider; it is passed to the module as the second
   * argument.
   */
  private final Provider<ApplicationEventManagerImpl> sessionTimerProvider;

  public SessionKeepAliveManagerFactory(ServiceModule module, Provider<AccountKeyValueStore> apiExecutorProvider, Provider<ApplicationEventManagerImpl> sessionTimerProvider) {
    this.module = module;
    this.apiExecutorProvider = apiExecutorProvider;
    this.sessionTimerProvider = sessionTimerProvider;
  }

  @Override
  public SessionKeepAliveManager get() {
    // Both providers are asked, left to right, on every call; nothing is cached here.
    return provideSessionKeepAliveManager(module, apiExecutorProvider.get(), sessionTimerProvider.get());
  }

  public static SessionKeepAliveManagerFactory create(ServiceModule module, Provider<AccountKeyValueStore> apiExecutorProvider, Provider<ApplicationEventManagerImpl> sessionTimerProvider) {
    return new SessionKeepAliveManagerFactory(module, apiExecutorProvider, sessionTimerProvider);
  }

  public static SessionKeepAliveManager provideSessionKeepAliveManager(ServiceModule instance, AccountKeyValueStore apiExecutor, ApplicationEventManagerImpl sessionTimer) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionKeepAliveManager(apiExecutor, sessionTimer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
