/*
 * Dagger factory for the motion snapshot DAO. Each get() takes the database from its provider and
 * passes it to MotionModule.provideMotionDao, which returns the database's getMotionSnapshotDao. A
 * null DAO is rejected with a NullPointerException. The database is resolved only when get() runs,
 * not when the factory is created.
 */
package com.brabeto.oepay.mportal.core.motion;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshotDao;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MotionDaoFactory implements Factory<MotionSnapshotDao> {

    private final MotionModule module;

    private final Provider<BizOctopusDatabase> databaseProvider;

    public MotionDaoFactory(MotionModule module, Provider<BizOctopusDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MotionSnapshotDao get() {
        // The database provider is consulted on each call, so the DAO always comes from whatever
        // database the provider returns at that moment.
        return provideMotionDao(module, databaseProvider.get());
    }

    public static MotionDaoFactory create(MotionModule module, Provider<BizOctopusDatabase> databaseProvider) {
        return new MotionDaoFactory(module, databaseProvider);
    }

    public static MotionSnapshotDao provideMotionDao(MotionModule instance, BizOctopusDatabase database) {
        return Preconditions.checkNotNull(instance.provideMotionDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

}
