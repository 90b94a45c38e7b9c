/*
 * Builds a new LocalSafetyNetDataSource on every get() from the CoroutineContexts and
 * AppPreferences2 that its two providers return at that moment. create() only stores the
 * providers, and no instance is kept, so any sharing depends on how those providers are scoped.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSafetyNetDataSourceFactory implements Factory<LocalSafetyNetDataSource> {
  private final Provider<CoroutineContexts> appExecutorsProvider;
  private final Provider<AppPreferences2> spManagerProvider;

  public LocalSafetyNetDataSourceFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<AppPreferences2> spManagerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.spManagerProvider = spManagerProvider;
  }

  @Override
  public LocalSafetyNetDataSource get() {
    return new LocalSafetyNetDataSource(appExecutorsProvider.get(), spManagerProvider.get());
  }

  public static LocalSafetyNetDataSourceFactory create(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<AppPreferences2> spManagerProvider) {
    return new LocalSafetyNetDataSourceFactory(appExecutorsProvider, spManagerProvider);
  }
}
