package com.brabeto.oepay.mportal.core.bluetooth;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

/**
 * Each get() reads the three providers at that moment and builds a new BluetoothReaderService.
 * This factory keeps no instance between calls.
 */
public final class BluetoothReaderServiceFactory implements d.a.c_2<BluetoothReaderService> {
   private final g.a.a_2<CoroutineContexts> appExecutorsProvider;
   private final g.a.a_2<AndroidApplication> appProvider;
   private final g.a.a_2<CompositeLogger> logManagerProvider;

   /**
    * The parameter order is app, executors, logger, which is also the order the service
    * constructor takes.
    */
   public BluetoothReaderServiceFactory(g.a.a_2<AndroidApplication> appProvider,
         g.a.a_2<CoroutineContexts> appExecutorsProvider, g.a.a_2<CompositeLogger> logManagerProvider) {
      this.appProvider = appProvider;
      this.appExecutorsProvider = appExecutorsProvider;
      this.logManagerProvider = logManagerProvider;
   }

   public static BluetoothReaderServiceFactory create(g.a.a_2<AndroidApplication> appProvider,
         g.a.a_2<CoroutineContexts> appExecutorsProvider, g.a.a_2<CompositeLogger> logManagerProvider) {
      return new BluetoothReaderServiceFactory(appProvider, appExecutorsProvider, logManagerProvider);
   }

   @Override
   public BluetoothReaderService get() {
      return new BluetoothReaderService(this.appProvider.get(), this.appExecutorsProvider.get(), this.logManagerProvider.get());
   }
}
