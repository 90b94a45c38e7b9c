package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LocalDataSource on every get(). Both providers are read at that moment, not when
 * the factory is constructed.
 */
public final class ApplicationFactory
  implements Factory<LocalDataSource> {
   private final Provider<AndroidApplication> applicationProvider;
   private final Provider<CoroutineContexts> preferenceStoreProvider;

   @Override
  public LocalDataSource get() {
      return new LocalDataSource(this.applicationProvider.get(), this.preferenceStoreProvider.get());
   }

   /**
    * Equivalent to calling the constructor directly.
    */
   public static ApplicationFactory create(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> preferenceStoreProvider) {
      return new ApplicationFactory(applicationProvider, preferenceStoreProvider);
   }

   public ApplicationFactory(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> preferenceStoreProvider) {
      this.applicationProvider = applicationProvider;
      this.preferenceStoreProvider = preferenceStoreProvider;
   }
}
