/*
 * Dagger factory that builds AppRemoteDataSource by resolving both providers on each get and
 * passing the values to AppModule.provideAppRemoteDataSource.
 */
package com.brabeto.oepay.mportal.app;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRemoteDataSourceFactory implements Factory<AppRemoteDataSource> {
  private final AppModule module;

  private final Provider<CoroutineContexts> appExecutorsProvider;

  private final Provider<MerchantApiManager> merchantApiManagerProvider;

  public AppRemoteDataSourceFactory(AppModule module,
      Provider<CoroutineContexts> appExecutorsProvider,
      Provider<MerchantApiManager> merchantApiManagerProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.merchantApiManagerProvider = merchantApiManagerProvider;
  }

  @Override
  public AppRemoteDataSource get() {
    // Providers are resolved on every get, not when the factory is created, so constructing the
    // factory never builds their dependencies.
    return proxyProvideAppRemoteDataSource(module, appExecutorsProvider.get(), merchantApiManagerProvider.get());
  }

  /**
   * Static creation entry point, equivalent to the constructor.
   */
  public static AppRemoteDataSourceFactory create(AppModule module,
      Provider<CoroutineContexts> appExecutorsProvider,
      Provider<MerchantApiManager> merchantApiManagerProvider) {
    return new AppRemoteDataSourceFactory(module, appExecutorsProvider, merchantApiManagerProvider);
  }

  public static AppRemoteDataSource proxyProvideAppRemoteDataSource(AppModule instance,
      CoroutineContexts appExecutors, MerchantApiManager merchantApiManager) {
    // Enforces the module method's non-null contract: a null result throws with the quoted message
    // instead of entering the graph.
    return Preconditions.checkNotNull(instance.provideAppRemoteDataSource(appExecutors, merchantApiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
