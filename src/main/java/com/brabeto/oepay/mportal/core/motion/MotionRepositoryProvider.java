/*
 * Dagger factory that builds a new MotionRepository on every get() from the injected data source
 * provider; it never goes through MotionRepository.factory.getOrCreate, so its instances are
 * separate from the static shared one.
 */
package com.brabeto.oepay.mportal.core.motion;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource;

public final class MotionRepositoryProvider implements dagger.internal.Factory<MotionRepository> {
   private final javax.inject.Provider<MotionLocalDataSource> localDataSourceProvider;

   public MotionRepositoryProvider(javax.inject.Provider<MotionLocalDataSource> localDataSourceProvider) {
      this.localDataSourceProvider = localDataSourceProvider;
   }

   public static MotionRepositoryProvider create(javax.inject.Provider<MotionLocalDataSource> localDataSourceProvider) {
      return new MotionRepositoryProvider(localDataSourceProvider);
   }

   @Override
   public MotionRepository get() {
      return new MotionRepository(this.localDataSourceProvider.get());
   }
}
