package com.brabeto.oepay.mportal.core.motion;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource;

public final class MotionRepositoryProvider implements d.a.c_2<MotionRepository> {
   private final g.a.a_2<MotionLocalDataSource> localDataSourceProvider;

   public MotionRepositoryProvider(g.a.a_2<MotionLocalDataSource> localDataSourceProvider) {
      this.localDataSourceProvider = localDataSourceProvider;
   }

   public static MotionRepositoryProvider create(g.a.a_2<MotionLocalDataSource> localDataSourceProvider) {
      return new MotionRepositoryProvider(localDataSourceProvider);
   }

   @Override
   public MotionRepository get() {
      // Each call builds a fresh MotionRepository and bypasses Factory.getOrCreate, so the result
      // is never the shared instance.
      return new MotionRepository(this.localDataSourceProvider.get());
   }
}
