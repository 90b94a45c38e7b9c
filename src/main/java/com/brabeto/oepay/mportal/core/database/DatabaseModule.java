/*
 * Maps the application to its database by delegating to BizOctopusDatabase.COMPANION.getDatabase;
 * a null app throws before that call is made.
 */
package com.brabeto.oepay.mportal.core.database;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    public final BizOctopusDatabase provideDatabase(AndroidApplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        return BizOctopusDatabase.COMPANION.getDatabase(app);
    }

}
