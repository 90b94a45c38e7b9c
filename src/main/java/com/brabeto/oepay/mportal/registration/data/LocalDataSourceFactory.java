/*
 * Dagger factory that constructs LocalDataSource from the application and the shared coroutine
 * contexts.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LocalDataSource on every get(). Both providers are read at that moment, not when
 * the factory is constructed.
 */
public final class LocalDataSourceFactory
  implements Factory<LocalDataSource> {
   private final Provider<AndroidApplication> applicationProvider;
   private final Provider<CoroutineContexts> coroutineContextsProvider;

   @Override
  public LocalDataSource get() {
      // Arguments go application first, then contexts, as the LocalDataSource constructor takes
      // them.
      return new LocalDataSource(this.applicationProvider.get(), this.coroutineContextsProvider.get());
   }

   /**
    * Equivalent to calling the constructor directly.
    */
   public static LocalDataSourceFactory create(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> coroutineContextsProvider) {
      return new LocalDataSourceFactory(applicationProvider, coroutineContextsProvider);
   }

   /**
    * Only stores the providers; neither is called until get().
    */
   public LocalDataSourceFactory(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> coroutineContextsProvider) {
      this.applicationProvider = applicationProvider;
      this.coroutineContextsProvider = coroutineContextsProvider;
   }
}
