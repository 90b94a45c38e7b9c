/*
 * Dagger factory that builds a new MotionLocalDataSource on each get(), pulling fresh values from
 * both injected providers at that moment. It does not use MotionLocalDataSource.factory, so its
 * instances are independent of the static shared one.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class MotionLocalDataSourceProvider implements dagger.internal.Factory<MotionLocalDataSource> {
   private final javax.inject.Provider<CoroutineContexts> appExecutorsProvider;
   private final javax.inject.Provider<MotionSnapshotDao> daoProvider;

   public MotionLocalDataSourceProvider(javax.inject.Provider<CoroutineContexts> appExecutorsProvider, javax.inject.Provider<MotionSnapshotDao> daoProvider) {
      this.appExecutorsProvider = appExecutorsProvider;
      this.daoProvider = daoProvider;
   }

   public static MotionLocalDataSourceProvider create(javax.inject.Provider<CoroutineContexts> appExecutorsProvider, javax.inject.Provider<MotionSnapshotDao> daoProvider) {
      return new MotionLocalDataSourceProvider(appExecutorsProvider, daoProvider);
   }

   @Override
   public MotionLocalDataSource get() {
      // A null from either provider makes the constructor throw through its not-null checks.
      return new MotionLocalDataSource(this.appExecutorsProvider.get(), this.daoProvider.get());
   }
}
