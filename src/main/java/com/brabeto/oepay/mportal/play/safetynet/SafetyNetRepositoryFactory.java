/*
 * Builds a SafetyNetRepository from two providers that both yield a SafetyNetDataSource and differ
 * only by position: the first is passed as local, the second as remote. get() pulls one instance
 * from each on every call and hands both to SafetyNetModule.provideSafetyNetRepository. A null
 * result fails checkNotNull with the fixed message.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafetyNetRepositoryFactory implements Factory<SafetyNetRepository> {
  private final SafetyNetModule module;
  private final Provider<SafetyNetDataSource> localDataSourceProvider;
  private final Provider<SafetyNetDataSource> remoteDataSourceProvider;

  public SafetyNetRepositoryFactory(SafetyNetModule module,
      Provider<SafetyNetDataSource> localDataSourceProvider,
      Provider<SafetyNetDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SafetyNetRepository get() {
    // Swapping these two arguments would still compile, since both share a type, but the
    // repository would receive its sources in the wrong roles.
    return provideSafetyNetRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SafetyNetRepositoryFactory create(SafetyNetModule module,
      Provider<SafetyNetDataSource> localDataSourceProvider,
      Provider<SafetyNetDataSource> remoteDataSourceProvider) {
    return new SafetyNetRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static SafetyNetRepository provideSafetyNetRepository(SafetyNetModule instance,
      SafetyNetDataSource local, SafetyNetDataSource remote) {
    return Preconditions.checkNotNull(instance.provideSafetyNetRepository(local, remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
