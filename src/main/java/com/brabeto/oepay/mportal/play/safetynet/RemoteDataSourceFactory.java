/*
 * Supplies the remote SafetyNetDataSource. get() takes a RemoteSafetyNetDataSource from its
 * provider and passes it through SafetyNetModule.bindRemoteDataSource, which returns the same
 * object typed as the interface. A null result fails checkNotNull with the fixed message.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<SafetyNetDataSource> {
  private final SafetyNetModule module;
  private final Provider<RemoteSafetyNetDataSource> remoteProvider;

  public RemoteDataSourceFactory(SafetyNetModule module,
      Provider<RemoteSafetyNetDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SafetyNetDataSource get() {
    return provideRemoteDataSource(module, remoteProvider.get());
  }

  public static RemoteDataSourceFactory create(SafetyNetModule module,
      Provider<RemoteSafetyNetDataSource> remoteProvider) {
    return new RemoteDataSourceFactory(module, remoteProvider);
  }

  public static SafetyNetDataSource provideRemoteDataSource(SafetyNetModule instance,
      RemoteSafetyNetDataSource remote) {
    return Preconditions.checkNotNull(instance.bindRemoteDataSource(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
