/*
 * Supplies the BizOctopusDatabase through a Dagger Factory. Each get() pulls the application from
 * its provider, passes it to DatabaseModule.provideDatabase, and rejects a null result.
 */
package com.brabeto.oepay.mportal.core.database;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<BizOctopusDatabase> {
    private final DatabaseModule module;
    private final javax.inject.Provider<AndroidApplication> appProvider;

    public DatabaseFactory(DatabaseModule module, javax.inject.Provider<AndroidApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    public static DatabaseFactory create(DatabaseModule module, javax.inject.Provider<AndroidApplication> appProvider) {
        return new DatabaseFactory(module, appProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null, so callers of
     * get() never receive null.
     */
    public static BizOctopusDatabase provideDatabase(DatabaseModule module, AndroidApplication app) {
        return Preconditions.checkNotNull(module.provideDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BizOctopusDatabase get() {
        // The application provider is queried on every call; whether the same database comes back
        // each time depends on the module, not on this factory.
        return provideDatabase(this.module, this.appProvider.get());
    }
}
