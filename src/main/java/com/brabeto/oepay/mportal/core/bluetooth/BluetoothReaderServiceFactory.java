/*
 * Dagger factory that builds a BluetoothReaderService from three providers. Each get call asks
 * every provider for a value and constructs a new service, so this factory keeps no instance
 * between calls; any sharing depends on how the graph wraps it.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

public final class BluetoothReaderServiceFactory implements dagger.internal.Factory<BluetoothReaderService> {
   private final javax.inject.Provider<CoroutineContexts> appExecutorsProvider;
   private final javax.inject.Provider<AndroidApplication> appProvider;
   private final javax.inject.Provider<CompositeLogger> logManagerProvider;

   /**
    * Parameters arrive as application, coroutine contexts, logger, which is the order the service
    * constructor takes them; create mirrors the same order.
    */
   public BluetoothReaderServiceFactory(javax.inject.Provider<AndroidApplication> appProvider,
         javax.inject.Provider<CoroutineContexts> appExecutorsProvider, javax.inject.Provider<CompositeLogger> logManagerProvider) {
      this.appProvider = appProvider;
      this.appExecutorsProvider = appExecutorsProvider;
      this.logManagerProvider = logManagerProvider;
   }

   public static BluetoothReaderServiceFactory create(javax.inject.Provider<AndroidApplication> appProvider,
         javax.inject.Provider<CoroutineContexts> appExecutorsProvider, javax.inject.Provider<CompositeLogger> logManagerProvider) {
      return new BluetoothReaderServiceFactory(appProvider, appExecutorsProvider, logManagerProvider);
   }

   @Override
   public BluetoothReaderService get() {
      return new BluetoothReaderService(this.appProvider.get(), this.appExecutorsProvider.get(), this.logManagerProvider.get());
   }
}
