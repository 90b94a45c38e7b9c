package com.brabeto.oepay.mportal.core.api;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds an AccountKeyValueStore through ServiceModule.provideApiExecutor,
 * from the application and the CompositeLogger.
 */
public final class ApiExecutorFactory
        implements Factory<AccountKeyValueStore> {
  private final ServiceModule module;
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<CompositeLogger> configProvider;

  public ApiExecutorFactory(ServiceModule module, Provider<AndroidApplication> applicationProvider, Provider<CompositeLogger> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AccountKeyValueStore get() {
    // Providers are resolved here, not in the constructor. Each get() fetches the current
    // dependencies and asks the module again, and nothing is cached.
    return provideApiExecutor(module, applicationProvider.get(), configProvider.get());
  }

  public static ApiExecutorFactory create(ServiceModule module, Provider<AndroidApplication> applicationProvider, Provider<CompositeLogger> configProvider) {
    return new ApiExecutorFactory(module, applicationProvider, configProvider);
  }

  public static AccountKeyValueStore provideApiExecutor(ServiceModule instance, AndroidApplication application, CompositeLogger config) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideApiExecutor(application, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
