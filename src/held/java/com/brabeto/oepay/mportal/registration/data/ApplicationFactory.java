package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

/**
 * Builds a new LocalDataSource on every get(). Both providers are read at that moment, not when
 * the factory is constructed.
 */
public final class ApplicationFactory
  implements d.a.c_2<LocalDataSource> {
   private final g.a.a_2<AndroidApplication> applicationProvider;
   private final g.a.a_2<CoroutineContexts> preferenceStoreProvider;

   @Override
  public LocalDataSource get() {
      return new LocalDataSource(this.applicationProvider.get(), this.preferenceStoreProvider.get());
   }

   /**
    * Equivalent to calling the constructor directly.
    */
   public static ApplicationFactory create(g.a.a_2<AndroidApplication> applicationProvider, g.a.a_2<CoroutineContexts> preferenceStoreProvider) {
      return new ApplicationFactory(applicationProvider, preferenceStoreProvider);
   }

   public ApplicationFactory(g.a.a_2<AndroidApplication> applicationProvider, g.a.a_2<CoroutineContexts> preferenceStoreProvider) {
      this.applicationProvider = applicationProvider;
      this.preferenceStoreProvider = preferenceStoreProvider;
   }
}
