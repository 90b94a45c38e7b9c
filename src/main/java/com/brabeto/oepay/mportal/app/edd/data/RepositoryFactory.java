/*
 * Dagger factory for EddRepository: each get builds a new one from an EddRepositoryImpl taken from
 * the local provider and an EddRemoteSource taken from the remote provider, passed in that order.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<EddRepository> {
  private final Provider<EddRepositoryImpl> localProvider;

  private final Provider<EddRemoteSource> remoteProvider;

  public RepositoryFactory(Provider<EddRepositoryImpl> localProvider, Provider<EddRemoteSource> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public EddRepository get() {
    return new EddRepository(localProvider.get(), remoteProvider.get());
  }

  public static RepositoryFactory create(Provider<EddRepositoryImpl> localProvider,
      Provider<EddRemoteSource> remoteProvider) {
    // Static creator equivalent to the constructor.
    return new RepositoryFactory(localProvider, remoteProvider);
  }
}
