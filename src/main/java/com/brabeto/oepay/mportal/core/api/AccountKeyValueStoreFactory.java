/*
 * The constructor and create() only store the module and two providers. get() reads both providers
 * and passes their values, with the module, to the static provideApiExecutor. That static method
 * can also be called on its own with already resolved values, and it is the single place where a
 * null from the module becomes an exception.
 */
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
public final class AccountKeyValueStoreFactory
        implements Factory<AccountKeyValueStore> {
  /**
   * The module is held directly, not through a provider, so every store comes from this same
   * module object.
   */
  private final ServiceModule module;
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<CompositeLogger> compositeLoggerProvider;

  public AccountKeyValueStoreFactory(ServiceModule module, Provider<AndroidApplication> applicationProvider, Provider<CompositeLogger> compositeLoggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.compositeLoggerProvider = compositeLoggerProvider;
  }

  @Override
  public AccountKeyValueStore get() {
    // Providers are resolved here, not in the constructor. Each get() fetches the current
    // dependencies and asks the module again, and nothing is cached.
    return provideApiExecutor(module, applicationProvider.get(), compositeLoggerProvider.get());
  }

  public static AccountKeyValueStoreFactory create(ServiceModule module, Provider<AndroidApplication> applicationProvider, Provider<CompositeLogger> compositeLoggerProvider) {
    return new AccountKeyValueStoreFactory(module, applicationProvider, compositeLoggerProvider);
  }

  public static AccountKeyValueStore provideApiExecutor(ServiceModule instance, AndroidApplication application, CompositeLogger config) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideApiExecutor(application, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
