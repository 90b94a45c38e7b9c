package com.brabeto.oepay.mportal.core.motion.snapshot;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class MotionLocalDataSourceProvider implements d.a.c_2<MotionLocalDataSource> {
   private final g.a.a_2<CoroutineContexts> appExecutorsProvider;
   private final g.a.a_2<MotionSnapshotDao> daoProvider;

   public MotionLocalDataSourceProvider(g.a.a_2<CoroutineContexts> appExecutorsProvider, g.a.a_2<MotionSnapshotDao> daoProvider) {
      this.appExecutorsProvider = appExecutorsProvider;
      this.daoProvider = daoProvider;
   }

   public static MotionLocalDataSourceProvider create(g.a.a_2<CoroutineContexts> appExecutorsProvider, g.a.a_2<MotionSnapshotDao> daoProvider) {
      return new MotionLocalDataSourceProvider(appExecutorsProvider, daoProvider);
   }

   @Override
   public MotionLocalDataSource get() {
      // Both dependencies are fetched from their providers on every call. The result is a new
      // instance that bypasses Factory.getOrCreate, so it is never the shared one.
      return new MotionLocalDataSource(this.appExecutorsProvider.get(), this.daoProvider.get());
   }
}
