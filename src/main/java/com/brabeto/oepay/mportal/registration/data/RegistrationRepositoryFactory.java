/*
 * Dagger factory that builds RegistrationRepository from five providers. Each get call asks every
 * provider for a value and constructs a new repository; whether dependencies are shared depends on
 * the providers themselves.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.oepay.mportal.controlflag.RemoteControlFlagSource;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  private final Provider<PortalApi> apiProvider;

  private final Provider<PortalApi> cacheProvider;

  private final Provider<CoroutineContexts> coreProvider;

  private final Provider<RemoteControlFlagSource> dispatcherProvider;

  private final Provider<CompositeLogger> preferencesProvider;

  /**
   * Parameters arrive in the order CoroutineContexts, CompositeLogger, PortalApi, PortalApi,
   * RemoteControlFlagSource. get passes values to RegistrationRepository in that same order,
   * whatever the field names suggest.
   */
  public RegistrationRepositoryFactory(Provider<CoroutineContexts> paramProvider, Provider<CompositeLogger> paramProvider1, Provider<PortalApi> paramProvider2, Provider<PortalApi> paramProvider3, Provider<RemoteControlFlagSource> paramProvider4) {
    coreProvider = paramProvider;
    preferencesProvider = paramProvider1;
    apiProvider = paramProvider2;
    cacheProvider = paramProvider3;
    dispatcherProvider = paramProvider4;
  }
  
  public static RegistrationRepositoryFactory create(Provider<CoroutineContexts> paramProvider, Provider<CompositeLogger> paramProvider1, Provider<PortalApi> paramProvider2, Provider<PortalApi> paramProvider3, Provider<RemoteControlFlagSource> paramProvider4) {
    return new RegistrationRepositoryFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  @Override
  public RegistrationRepository get() {
    // Both PortalApi values have the same type, so swapping apiProvider and cacheProvider here or
    // in the constructor would still compile but hand the repository its arguments in the other
    // order.
    return new RegistrationRepository(coreProvider.get(), preferencesProvider.get(), apiProvider.get(), cacheProvider.get(), dispatcherProvider.get());
  }
}
