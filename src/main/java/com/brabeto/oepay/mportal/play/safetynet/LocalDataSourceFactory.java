/*
 * Supplies the local SafetyNetDataSource. get() takes a LocalSafetyNetDataSource from its provider
 * and passes it through SafetyNetModule.bindLocalDataSource, which returns the same object typed
 * as the interface. A null result fails checkNotNull with the fixed message.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<SafetyNetDataSource> {
  private final SafetyNetModule module;
  private final Provider<LocalSafetyNetDataSource> localProvider;

  public LocalDataSourceFactory(SafetyNetModule module, Provider<LocalSafetyNetDataSource> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public SafetyNetDataSource get() {
    return provideLocalDataSource(module, localProvider.get());
  }

  public static LocalDataSourceFactory create(SafetyNetModule module,
      Provider<LocalSafetyNetDataSource> localProvider) {
    return new LocalDataSourceFactory(module, localProvider);
  }

  public static SafetyNetDataSource provideLocalDataSource(SafetyNetModule instance,
      LocalSafetyNetDataSource local) {
    return Preconditions.checkNotNull(instance.bindLocalDataSource(local), "Cannot return null from a non-@Nullable @Provides method");
  }
}
