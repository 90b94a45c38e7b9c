/*
 * Builds a new RemoteSafetyNetDataSource on each get() from three providers: coroutine contexts,
 * the AndroidApplication and the RequestValidator. The application is passed where the constructor
 * expects a Context, so AndroidApplication must be a Context subtype for this to compile. create()
 * only stores the providers. Nothing is built until get() runs, and no instance is reused.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.nonce.RequestValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSafetyNetDataSourceFactory implements Factory<RemoteSafetyNetDataSource> {
  private final Provider<CoroutineContexts> appExecutorsProvider;
  private final Provider<AndroidApplication> appProvider;
  private final Provider<RequestValidator> attestationValidatorProvider;

  public RemoteSafetyNetDataSourceFactory(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<AndroidApplication> appProvider,
      Provider<RequestValidator> attestationValidatorProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appProvider = appProvider;
    this.attestationValidatorProvider = attestationValidatorProvider;
  }

  @Override
  public RemoteSafetyNetDataSource get() {
    return new RemoteSafetyNetDataSource(appExecutorsProvider.get(), appProvider.get(), attestationValidatorProvider.get());
  }

  public static RemoteSafetyNetDataSourceFactory create(Provider<CoroutineContexts> appExecutorsProvider,
      Provider<AndroidApplication> appProvider,
      Provider<RequestValidator> attestationValidatorProvider) {
    return new RemoteSafetyNetDataSourceFactory(appExecutorsProvider, appProvider, attestationValidatorProvider);
  }
}
