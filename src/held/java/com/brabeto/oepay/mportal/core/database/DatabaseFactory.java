package com.brabeto.oepay.mportal.core.database;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import d.a.c_2;
import d.a.f_2;

/**
 * Provider for the database; every get() asks appProvider for the application and calls the module
 * again, so any reuse of one database instance rests on getDatabase.
 */
public final class DatabaseFactory implements c_2<BizOctopusDatabase> {
    private final DatabaseModule module;
    private final g.a.a_2<AndroidApplication> appProvider;

    public DatabaseFactory(DatabaseModule module, g.a.a_2<AndroidApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    public static DatabaseFactory create(DatabaseModule module, g.a.a_2<AndroidApplication> appProvider) {
        return new DatabaseFactory(module, appProvider);
    }

    public static BizOctopusDatabase provideDatabase(DatabaseModule module, AndroidApplication app) {
        return f_2.a(module.provideDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BizOctopusDatabase get() {
        return provideDatabase(this.module, this.appProvider.get());
    }
}
