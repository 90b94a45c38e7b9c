/*
 * Dagger factory that creates a new AppRepository on every get, using the remote data source its
 * provider yields at that moment.
 */
package com.brabeto.oepay.mportal.app;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<AppRemoteDataSource> remoteDataSourceProvider;

  public AppRepositoryFactory(Provider<AppRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AppRepository get() {
    return new AppRepository(remoteDataSourceProvider.get());
  }

  /**
   * Static creation entry point matching the constructor.
   */
  public static AppRepositoryFactory create(Provider<AppRemoteDataSource> remoteDataSourceProvider) {
    return new AppRepositoryFactory(remoteDataSourceProvider);
  }
}
